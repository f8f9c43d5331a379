/*
 * Stores a polygon's outline, holes, colours, stroke and zIndex on a PolygonNode. createNode
 * builds the node from the given values, and the update functions replace points, holes, stroke
 * width, geodesic and zIndex one at a time. Nothing here writes the fill colour, stroke colour or
 * join type after creation.
 */
package com.renmerix.map.gd_compose.overlay

import com.amap.api.maps.model.AMapPara
import com.renmerix.map.gd_compose.MapApplier
import com.renmerix.map.gd_compose.MapNode

/**
 * A filled polygon (the stand-in map view draws markers only: the node keeps the overlay's values;
 * colours are packed Compose colours).
 */
class PolygonNode(
    var points: List<*>,
    var fillColor: Long,
    var strokeColor: Long,
    var strokeWidth: Float,
    var strokeJoinType: AMapPara.LineJoinType?,
    var holes: List<*>,
    var geodesic: Boolean,
    var zIndex: Float,
) : MapNode

/**
 * Apart from applier, the arguments go one to one into the constructor's fields, in the same
 * order.
 */
fun createNode(
    applier: MapApplier, points: List<*>, fillColor: Long, strokeColor: Long, strokeWidth: Float,
    strokeJoinType: AMapPara.LineJoinType?, holes: List<*>, geodesic: Boolean, zIndex: Float,
): PolygonNode = PolygonNode(points, fillColor, strokeColor, strokeWidth, strokeJoinType, holes, geodesic, zIndex)

fun updatePoints(node: PolygonNode, points: List<*>): Unit? = Unit.also { node.points = points }

fun updateHoles(node: PolygonNode, holes: List<*>): Unit? = Unit.also { node.holes = holes }

fun updateStrokeWidth(node: PolygonNode, strokeWidth: Float): Unit? = Unit.also { node.strokeWidth = strokeWidth }

fun updateGeodesic(node: PolygonNode, geodesic: Boolean): Unit? = Unit.also { node.geodesic = geodesic }

fun updateZIndex(node: PolygonNode, zIndex: Float): Unit? = Unit.also { node.zIndex = zIndex }
