/*
 * Keeps the state of four route kinds on one RoutePlanOverlayNode, keyed by the strings drive,
 * bus, walk and ride. Each kind has four update functions, which write its content, info window,
 * visible and selected entries into the matching map. updateShowNodeIcons sets one flag shared by
 * all kinds. Every function repeats its key string, so a new kind needs four new functions using
 * one identical key.
 */
package com.renmerix.map.gd_compose.overlay

import com.renmerix.map.gd_compose.MapNode

/**
 * The planned routes (drive, bus, walk, ride), each with its content, info window, visibility and
 * selection (the stand-in map view draws markers only: the node keeps the values).
 */
class RoutePlanOverlayNode : MapNode {
    /**
     * A key is absent until its update runs, so content["bus"] gives null both before
     * updateBusRouteContent and after it stores null; only containsKey tells the two apart.
     */
    val content = HashMap<String, Function1<*, *>?>()
    val infoWindow = HashMap<String, Function1<*, *>?>()
    /**
     * Neither map holds an entry for a kind until it is set, so reading visible["walk"] first
     * gives null, not false.
     */
    val visible = HashMap<String, Boolean>()
    val selected = HashMap<String, Boolean>()
    /**
     * Unlike the maps, this has a value from the start: true.
     */
    var showNodeIcons: Boolean = true
}

fun updateDriveRouteContent(node: RoutePlanOverlayNode, content: Function1<*, *>?): Unit? = Unit.also { node.content["drive"] = content }

fun updateDriveRouteInfoWindow(node: RoutePlanOverlayNode, infoWindow: Function1<*, *>?): Unit? =
    Unit.also { node.infoWindow["drive"] = infoWindow }

fun updateDriveRouteVisible(node: RoutePlanOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible["drive"] = visible }

fun updateDriveRouteSelected(node: RoutePlanOverlayNode, selected: Boolean): Unit? = Unit.also { node.selected["drive"] = selected }

fun updateBusRouteContent(node: RoutePlanOverlayNode, content: Function1<*, *>?): Unit? = Unit.also { node.content["bus"] = content }

fun updateBusRouteInfoWindow(node: RoutePlanOverlayNode, infoWindow: Function1<*, *>?): Unit? =
    Unit.also { node.infoWindow["bus"] = infoWindow }

fun updateBusRouteVisible(node: RoutePlanOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible["bus"] = visible }

fun updateBusRouteSelected(node: RoutePlanOverlayNode, selected: Boolean): Unit? = Unit.also { node.selected["bus"] = selected }

fun updateWalkRouteContent(node: RoutePlanOverlayNode, content: Function1<*, *>?): Unit? = Unit.also { node.content["walk"] = content }

fun updateWalkRouteInfoWindow(node: RoutePlanOverlayNode, infoWindow: Function1<*, *>?): Unit? =
    Unit.also { node.infoWindow["walk"] = infoWindow }

fun updateWalkRouteVisible(node: RoutePlanOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible["walk"] = visible }

fun updateWalkRouteSelected(node: RoutePlanOverlayNode, selected: Boolean): Unit? = Unit.also { node.selected["walk"] = selected }

fun updateRideRouteContent(node: RoutePlanOverlayNode, content: Function1<*, *>?): Unit? = Unit.also { node.content["ride"] = content }

fun updateRideRouteInfoWindow(node: RoutePlanOverlayNode, infoWindow: Function1<*, *>?): Unit? =
    Unit.also { node.infoWindow["ride"] = infoWindow }

fun updateRideRouteVisible(node: RoutePlanOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible["ride"] = visible }

fun updateRideRouteSelected(node: RoutePlanOverlayNode, selected: Boolean): Unit? = Unit.also { node.selected["ride"] = selected }

fun updateShowNodeIcons(node: RoutePlanOverlayNode, show: Boolean): Unit? = Unit.also { node.showNodeIcons = show }
