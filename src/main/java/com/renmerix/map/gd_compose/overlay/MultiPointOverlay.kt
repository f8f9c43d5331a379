/*
 * Keeps a multi-point overlay's values in a MultiPointOverlayNode. createNode builds the node from
 * the given values, and each update function replaces one field and returns Unit. id is fixed at
 * construction, while anchor starts as null and changes only through updateAnchor.
 */
package com.renmerix.map.gd_compose.overlay

import com.amap.api.maps.model.BitmapDescriptor
import com.renmerix.map.gd_compose.MapApplier
import com.renmerix.map.gd_compose.MapNode

/**
 * Many points drawn with one icon (the stand-in map view draws markers only: the node keeps the
 * overlay's values).
 */
class MultiPointOverlayNode(
    var points: List<*>,
    var infoWindow: Function1<*, *>?,
    val id: Long,
    var visible: Boolean,
    var icon: BitmapDescriptor?,
) : MapNode {
    /**
     * Not a constructor parameter, so a new node has no anchor until updateAnchor runs.
     */
    var anchor: z.c_2? = null
}

fun createNode(
    applier: MapApplier, points: List<*>, infoWindow: Function1<*, *>?, id: Long, visible: Boolean, icon: BitmapDescriptor?,
): MultiPointOverlayNode = MultiPointOverlayNode(points, infoWindow, id, visible, icon)

fun updateInfoWindow(node: MultiPointOverlayNode, infoWindow: Function1<*, *>?): Unit? = Unit.also { node.infoWindow = infoWindow }

fun updateAnchor(node: MultiPointOverlayNode, anchor: z.c_2?): Unit? = Unit.also { node.anchor = anchor }

fun updateVisible(node: MultiPointOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible = visible }

fun updatePoints(node: MultiPointOverlayNode, points: List<*>): Unit? = Unit.also { node.points = points }
