/*
 * Draws the home screen's map and keeps its camera in step with the user's position. Two pieces of
 * state drive centring. A centerRequest sets needSetCenter. The effect keyed on userLocation and
 * that flag then hands both to moveCameraToLocation, along with a lambda that clears the flag.
 * selectedMarker goes to the map's click handlers and to MarkerListContent, and selectedTitle goes
 * to MarkerListContent. Both are remembered here, so the selection survives recomposition of the
 * map content.
 */
package mapview

import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.map.CameraStateFactory
import com.dorravan.swapop.ui.features.map.MapCenterRequest
import com.dorravan.swapop.ui.features.map.MapComposableSingletons
import com.dorravan.swapop.ui.features.map.MapEventHandler
import com.dorravan.swapop.ui.features.map.MapLocationSource
import com.dorravan.swapop.ui.features.map.MarkerListContent
import com.dorravan.swapop.ui.features.map.moveCameraToLocation
import com.renmerix.map.gd_compose.GDMap
import com.renmerix.map.gd_compose.position.CameraPositionState

/**
 * The map of the home screen: a marker per cabinet (MarkerListContent), "my location" from
 * userLocation, the camera centred on the first fix and again on each centreRequest; a tap on a
 * marker gives its cabinet to onCabinetClick, a tap on the map runs onMapClick; the corner button
 * toggles the full-screen flag.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CabinetMapScreen(
    cabinets: List<CabinetOnMap>,
    userLocation: Location?,
    isMapFullscreen: Boolean,
    onCabinetClick: (CabinetOnMap) -> Unit,
    onMapClick: () -> Unit,
    onToggleFullscreen: () -> Unit,
    centerRequest: MapCenterRequest? = null,
) {
    // The camera starts over Shenzhen until the first fix centres it.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver,
        init = CameraStateFactory { state ->
            (state as CameraPositionState).position = CameraPosition.fromLatLngZoom(LatLng(22.5429, 114.0596), 12f)
        } as () -> CameraPositionState,
    )
    // Remembered once, so the map keeps one location source across recompositions, and
    // moveCameraToLocation works with the same source the map draws from.
    val locationSource = remember { MapLocationSource() }
    val selectedMarker: MutableState<Any?> = remember { mutableStateOf(null) }
    val selectedTitle: MutableState<String?> = remember { mutableStateOf(null) }
    // Starts true, so the first run of the location effect below is asked to centre.
    var needSetCenter by remember { mutableStateOf(true) }
    // Keyed on the request object, so each new non-null request sets the flag again. If the flag
    // had been cleared, this relaunches the effect below. A null request changes nothing.
    LaunchedEffect(centerRequest) {
        if (centerRequest != null) needSetCenter = true
    }
    // Relaunches whenever the location or the flag changes. When the lambda clears the flag, that
    // change relaunches the effect once more, now with the flag false.
    LaunchedEffect(userLocation, needSetCenter) {
        moveCameraToLocation(userLocation, locationSource, needSetCenter, cameraPositionState) { needSetCenter = false }
    }
    Box(Modifier.fillMaxSize()) {
        // Map taps and POI taps use one handler class told apart by its case number: 0 for a map
        // tap, 1 for a POI. Both are given onMapClick and selectedMarker. The casts give each the
        // parameter type the map expects.
        GDMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            locationSource = locationSource,
            isMyLocationEnabled = true,
            onMapClick = MapEventHandler(onMapClick, selectedMarker, 0) as (LatLng) -> Unit,
            onPOIClick = MapEventHandler(onMapClick, selectedMarker, 1) as (Poi) -> Unit,
        ) {
            // The markers: MarkerListContent is the compiled composable body, run with this composer.
            val markers: Function2<Any?, Any?, Any?> = MarkerListContent(cabinets, onCabinetClick, selectedTitle, selectedMarker)
            // The marker content is invoked directly on the map content's composer with 0 as its
            // flags, so the markers belong to this map's composition.
            markers.invoke(currentComposer, 0)
        }
        IconButton(onClick = onToggleFullscreen, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
            // lambda2 is shown while the map is full screen and lambda1 otherwise. The icon flips
            // only when the caller passes a new isMapFullscreen back in.
            val icon: ComposableLambda = if (isMapFullscreen) MapComposableSingletons.lambda2 else MapComposableSingletons.lambda1
            icon.invoke(currentComposer, 0)
        }
    }
}
