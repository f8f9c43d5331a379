/*
 * Puts the device's last known location and its reverse-geocoded address into the view model's
 * state. The geocoding runs on the IO dispatcher, and both fields are then swapped in together.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.data.source.reverseGeocode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PutOnShelfViewModel.loadLocation() {
    // With no cached location, returns early and leaves the state unchanged.
    val location = locationRepo.dataSource.client.lastKnownLocation ?: return
    val longitude = location.longitude.toString()
    val latitude = location.latitude.toString()

    val address = withContext(Dispatchers.IO) {
        locationRepo.geoSource.reverseGeocode(
            latitude,
            longitude,
        )
    }
    var oldState: UiState
    var newState: UiState

    // Retries the copy until compareAndSet wins, so fields changed concurrently by other writers
    // are kept.
    while (true) {
        oldState = _state.value
        newState = oldState.copy(
            latLng = LatLng(location.latitude, location.longitude),
            address =address
        )

        if (_state.compareAndSet(oldState, newState)) {
            break
        }
    }

}
