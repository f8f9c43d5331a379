/*
 * Holds a custom renderer and its visible and enabled flags on a map node. Each update function
 * replaces one field and returns Unit, and the node itself does nothing more with these values.
 */
package com.renmerix.map.gd_compose.overlay

import com.amap.api.maps.CustomRenderer
import com.renmerix.map.gd_compose.MapNode

/**
 * A custom OpenGL layer (the stand-in map view draws markers only: the node keeps its values).
 */
class OpenGLOverlayNode(
    var renderer: CustomRenderer?,
    var visible: Boolean = true,
    var enabled: Boolean = true,
) : MapNode

fun updateVisible(node: OpenGLOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible = visible }

fun updateEnabled(node: OpenGLOverlayNode, enabled: Boolean): Unit? = Unit.also { node.enabled = enabled }

fun updateRenderer(node: OpenGLOverlayNode, renderer: CustomRenderer?): Unit? = Unit.also { node.renderer = renderer }
