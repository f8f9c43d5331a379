/*
 * Hosts an AMap MapView in Compose and drives the map from a second composition whose applier is
 * MapApplier. GDMap creates the view once and forwards the lifecycle to it. In a LaunchedEffect it
 * builds the child composition, whose first node is MapPropertiesNode (camera, location and click
 * settings), followed by the caller's content. MapPropertiesNode keeps the CameraPositionState
 * linked to the map: it writes camera moves into the state and attaches or detaches the map as the
 * node is added, removed or cleared.
 */
package com.renmerix.map.gd_compose

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.renmerix.map.gd_compose.position.CameraPositionState
import kotlinx.coroutines.awaitCancellation

/**
 * The map: an AMap MapView, with its own composition for content (markers and overlays, whose
 * nodes the MapApplier puts on the map). The camera follows cameraPositionState; with a
 * locationSource and isMyLocationEnabled the map shows "my location".
 */
@Composable
fun GDMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = remember { CameraPositionState() },
    locationSource: LocationSource? = null,
    isMyLocationEnabled: Boolean = false,
    onMapClick: (LatLng) -> Unit = { defaultMapClick(it) },
    onMapLongClick: (LatLng) -> Unit = { defaultMapLongClick(it) },
    onPOIClick: (Poi) -> Unit = { defaultPoiClick(it) },
    onMapLoaded: (MapView) -> Unit = { defaultMapLoaded(it) },
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    // Remembered without keys, so one MapView lives as long as GDMap stays in composition.
    val mapView = remember { MapView(context) }
    AndroidView(factory = { mapView }, modifier = modifier)
    MapLifecycle(mapView)
    // The parent context links the map's composition to this one, so it shares composition locals
    // with it.
    val parent = rememberCompositionContext()
    // The effect below never restarts when parameters change; for example, a new onMapClick lambda
    // updates currentMapClick, MapUpdater recomposes with it, and its set block reinstalls the
    // map's click listener.
    val currentCamera by rememberUpdatedState(cameraPositionState)
    val currentSource by rememberUpdatedState(locationSource)
    val currentMyLocation by rememberUpdatedState(isMyLocationEnabled)
    val currentMapClick by rememberUpdatedState(onMapClick)
    val currentLongClick by rememberUpdatedState(onMapLongClick)
    val currentPoiClick by rememberUpdatedState(onPOIClick)
    val currentLoaded by rememberUpdatedState(onMapLoaded)
    val currentContent by rememberUpdatedState(content)
    // Keyed on mapView, so it runs once per map view; onMapLoaded is called right after the
    // content is set, not on any loaded event from the map.
    LaunchedEffect(mapView) {
        val composition = Composition(MapApplier(mapView.map, mapView), parent)
        composition.setContent {
            MapUpdater(currentCamera, currentSource, currentMyLocation, currentMapClick, currentLongClick, currentPoiClick)
            currentContent()
        }
        currentLoaded(mapView)
        // The effect suspends until it leaves composition, and the finally block then disposes the
        // child composition.
        try {
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }
}

/** The map's settings as a node: the camera state is attached to the map while the node is. */
internal class MapPropertiesNode(
    val map: AMap,
    cameraPositionState: CameraPositionState,
) : MapNode {
    /**
     * The old state's map is set to null before the new state gets the map, so only one state
     * drives it; setting the same instance does nothing.
     */
    var cameraPositionState = cameraPositionState
        set(value) {
            if (value === field) return
            field.map = null
            field = value
            value.map = map
        }

    init {
        // In-progress and finished camera moves are both written to whichever state the node holds
        // at that moment, so a swapped-in state gets all later moves.
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                this@MapPropertiesNode.cameraPositionState.rawPosition = position
            }

            override fun onCameraChangeFinish(position: CameraPosition) {
                this@MapPropertiesNode.cameraPositionState.rawPosition = position
            }
        })
    }

    override fun onAttached() {
        cameraPositionState.map = map
    }

    override fun onRemoved() {
        cameraPositionState.map = null
    }

    override fun onCleared() {
        cameraPositionState.map = null
    }
}

@Composable
private fun MapUpdater(
    cameraPositionState: CameraPositionState,
    locationSource: LocationSource?,
    isMyLocationEnabled: Boolean,
    onMapClick: (LatLng) -> Unit,
    onMapLongClick: (LatLng) -> Unit,
    onPOIClick: (Poi) -> Unit,
) {
    // Valid only inside the map's composition, where the current applier is a MapApplier; anywhere
    // else the cast throws.
    val map = (currentComposer.applier as MapApplier).map
    ComposeNode<MapPropertiesNode, MapApplier>(
        factory = { MapPropertiesNode(map, cameraPositionState) },
        update = {
            set(cameraPositionState) { this.cameraPositionState = it }
            set(locationSource) { this.map.setLocationSource(it) }
            set(isMyLocationEnabled) { this.map.isMyLocationEnabled = it }
            set(onMapClick) { click -> this.map.setOnMapClickListener { click(it) } }
            set(onMapLongClick) { click -> this.map.setOnMapLongClickListener { click(it) } }
            set(onPOIClick) { click -> this.map.setOnPOIClickListener { click(it) } }
        },
    )
}

/** Forwards the screen's lifecycle to the map view. */
@Composable
fun MapLifecycle(mapView: MapView) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both the lifecycle and the view, so a new owner gets a fresh observer and the old
    // one is removed.
    DisposableEffect(lifecycle, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // When leaving composition, the view is paused and destroyed even if the lifecycle itself
        // has not ended.
        onDispose {
            lifecycle.removeObserver(observer)
            mapView.onPause()
            mapView.onDestroy()
        }
    }
}

/** Restarts MapLifecycle with the composer of a restart lambda. */
@Suppress("UNCHECKED_CAST")
fun restartMapLifecycle(mapView: MapView, changed: Int, composer: Composer, ignored: Int): Unit? {
    val lifecycle: @Composable () -> Unit = { MapLifecycle(mapView) }
    (lifecycle as (Composer, Int) -> Unit)(composer, 1)
    return Unit
}

/** The default map click: nothing. */
fun defaultMapClick(latLng: LatLng): Unit? = Unit

/** The default map long click: nothing. */
fun defaultMapLongClick(latLng: LatLng): Unit? = Unit

/** The default POI click: nothing. */
fun defaultPoiClick(poi: Poi): Unit? = Unit

/** The default touch: nothing. */
fun defaultTouch(event: MotionEvent): Unit? = Unit

/** The default map-loaded callback: nothing. */
fun defaultMapLoaded(mapView: MapView): Unit? = Unit

/** The default my-location click (kind 10 of ProviderLambda): nothing. */
fun defaultMyLocationClick(): Unit? = Unit

/** The default map-loaded callback without a map (kind 11 of ProviderLambda): nothing. */
fun defaultMapLoadedWithoutMap(): Unit? = Unit
