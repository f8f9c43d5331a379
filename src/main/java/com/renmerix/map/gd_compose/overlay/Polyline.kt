/*
 * Stores a polyline's look and points on a PolylineNode. createNode fills every field from its
 * arguments, and each update function replaces one field: visibility, texture, dotted, width,
 * zIndex, content, points, join type, cap type or geodesic. color and dashed are written only at
 * creation, since no update function touches them. Each update returns Unit typed as Unit?, never
 * null.
 */
package com.renmerix.map.gd_compose.overlay

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.PolylineOptions
import com.renmerix.map.gd_compose.MapApplier
import com.renmerix.map.gd_compose.MapNode

/**
 * A line through points (the stand-in map view draws markers only: the node keeps the overlay's
 * values; the colour is a packed Compose colour).
 */
class PolylineNode(
    var content: Function1<*, *>?,
    var points: List<*>,
    var color: Long,
    var visible: Boolean,
    var geodesic: Boolean,
    var joinType: PolylineOptions.LineJoinType?,
    var capType: PolylineOptions.LineCapType?,
    var texture: BitmapDescriptor?,
    var dotted: Boolean,
    var dashed: Boolean,
    var width: Float,
    var zIndex: Float,
) : MapNode

/**
 * Apart from the leading applier, the arguments follow the constructor's order. dotted and dashed
 * are separate flags, and both may be true.
 */
fun createNode(
    applier: MapApplier, content: Function1<*, *>?, points: List<*>, color: Long, visible: Boolean, geodesic: Boolean,
    joinType: PolylineOptions.LineJoinType?, capType: PolylineOptions.LineCapType?, texture: BitmapDescriptor?,
    dotted: Boolean, dashed: Boolean, width: Float, zIndex: Float,
): PolylineNode = PolylineNode(content, points, color, visible, geodesic, joinType, capType, texture, dotted, dashed, width, zIndex)

fun updateVisible(node: PolylineNode, visible: Boolean): Unit? = Unit.also { node.visible = visible }

fun updateTexture(node: PolylineNode, texture: BitmapDescriptor?): Unit? = Unit.also { node.texture = texture }

fun updateDotted(node: PolylineNode, dotted: Boolean): Unit? = Unit.also { node.dotted = dotted }

fun updateWidth(node: PolylineNode, width: Float): Unit? = Unit.also { node.width = width }

fun updateZIndex(node: PolylineNode, zIndex: Float): Unit? = Unit.also { node.zIndex = zIndex }

fun updateContent(node: PolylineNode, content: Function1<*, *>?): Unit? = Unit.also { node.content = content }

fun updatePoints(node: PolylineNode, points: List<*>): Unit? = Unit.also { node.points = points }

fun updateJoinType(node: PolylineNode, joinType: PolylineOptions.LineJoinType?): Unit? = Unit.also { node.joinType = joinType }

fun updateCapType(node: PolylineNode, capType: PolylineOptions.LineCapType?): Unit? = Unit.also { node.capType = capType }

fun updateGeodesic(node: PolylineNode, geodesic: Boolean): Unit? = Unit.also { node.geodesic = geodesic }
