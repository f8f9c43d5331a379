/*
 * Fetches the cabinets near a location, turns each station's cabinet list into CabinetOnMap values
 * and publishes them in the view model's state. The loaded flag is set before the list is built. A
 * failed fetch gives a null list and so an empty list of cabinets, which replaces any earlier
 * ones.
 */
package com.dorravan.swapop.ui.features.map

import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.data.source.remote.model.request.HomeCabinetListReq
import kotlinx.coroutines.flow.update

suspend fun loadCabinets(viewModel: MapViewModel, location: LatLng) {
    val cabinetList = viewModel.cabinetRepo.fetchHomeCabinetList(
        HomeCabinetListReq(location.lat, location.lng)
    ).getOrNull()
    viewModel.mutableState.update { it.copy(isCabinetsLoaded = true) }
    val cabinets = buildList {
        cabinetList?.forEach { stationResponse ->
            stationResponse.cabinetList.forEachIndexed { index, resp ->
                val rotate = 30.0f * index
                val name = resp.name ?: "-"
                val address = resp.address
                val sn = resp.sn
                // lonLat is read as longitude then latitude, so "113.9,22.5" becomes LatLng(22.5,
                // 113.9); a missing, malformed or non-numeric value leaves the place at 0,0.
                val lonLat = resp.lonLat ?: "0.0,0.0"
                var latLng = LatLng(0.0, 0.0)
                if (lonLat.contains(",") == true) {
                    val split = lonLat.split(",")
                    if (split.size == 2) {
                        val latStr = split.last().toDoubleOrNull()
                        val lonStr = split.first().toDoubleOrNull()
                        if (latStr != null && lonStr != null) {
                            latLng = LatLng(latStr, lonStr)
                        }
                    }
                }
                // Only onlineStatus 1 counts as online; any other value is offline.
                val isOnline = resp.onlineStatus == 1
                // A cabinet without photos has an empty urls text: no photo, not one blank one.
                val imgs = resp.urls?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
                add(
                    CabinetOnMap(
                        name = name,
                        address = address,
                        sn = sn,
                        latLng = latLng,
                        isOnline = isOnline,
                        imgs = imgs,
                        validCount = resp.validCount,
                        disabledCount = resp.disabledCount,
                        batteryCount = resp.doorCount - resp.emptyCount,
                        markerRotateDegree = rotate
                    )
                )
            }
        }
    }
    viewModel.mutableState.update { it.copy(cabinets = cabinets) }
}
