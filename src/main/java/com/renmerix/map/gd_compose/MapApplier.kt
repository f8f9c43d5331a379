/*
 * Applies the map's child composition: MapApplier keeps its MapNodes in a flat list in composition
 * order and tells each node when it is attached, removed or cleared. Marker clicks go to the
 * MarkerNode that owns the marker. Nodes are inserted only bottom-up, and clearing also clears the
 * AMap itself.
 */
package com.renmerix.map.gd_compose

import androidx.compose.runtime.AbstractApplier
import app.lambdas.SwitchLambda
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.renmerix.map.gd_compose.overlay.MarkerNode

/**
 * A thing the map composition puts on the map (a marker, an overlay, the map's own settings).
 */
interface MapNode {
    fun onAttached() {}

    fun onRemoved() {}

    fun onCleared() {}
}

private object MapNodeRoot : MapNode

/**
 * The applier of the map's composition: its nodes are the map's decorations, kept in composition
 * order; marker clicks are handed to the node of the marker.
 */
class MapApplier(
    val map: AMap,
    val mapView: MapView,
) : AbstractApplier<MapNode>(MapNodeRoot) {
    private val decorations = mutableListOf<MapNode>()

    init {
        // SwitchLambda's default case is this click: onMarkerClick(this, marker).
        map.setOnMarkerClickListener { marker -> SwitchLambda(-1, this).invoke(marker) as Boolean }
    }

    override fun onClear() {
        map.clear()
        decorations.forEach { it.onCleared() }
        decorations.clear()
    }

    override fun insertBottomUp(index: Int, instance: MapNode) {
        decorations.add(index, instance)
        instance.onAttached()
    }

    override fun insertTopDown(index: Int, instance: MapNode) {
        // Nodes are inserted bottom-up.
    }

    override fun move(from: Int, to: Int, count: Int) {
        decorations.move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        // Nodes are told before they leave the list; index + it walks the removed range, so
        // remove(2, 3) notifies positions 2, 3 and 4.
        repeat(count) { decorations[index + it].onRemoved() }
        decorations.remove(index, count)
    }

    companion object {
        /** The map's marker click: the marker's node answers it; false lets the map show its info window. */
        @JvmStatic
        fun onMarkerClick(applier: MapApplier, marker: Marker): Boolean {
            // Takes the first marker node holding this marker; if there is no such node or it has
            // no handler, the result is false.
            val node = applier.decorations.firstOrNull { it is MarkerNode && it.marker == marker } as MarkerNode?
            return node?.onMarkerClick?.invoke(marker) ?: false
        }
    }
}
