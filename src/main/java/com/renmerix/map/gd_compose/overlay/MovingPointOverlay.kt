/*
 * Keeps a moving-point overlay's settings in a MovingPointOverlayNode inside the map's Compose
 * tree. MovingPointOverlay builds the node once through MovingPointOverlayFactory, then copies
 * changed values onto it through setters chosen by number. The update functions each overwrite one
 * field of the node and return Unit. restartMovingPointOverlay rebuilds the call from captured
 * arguments and a default mask, the same way the marker restarts do.
 */
package com.renmerix.map.gd_compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.amap.api.maps.model.BitmapDescriptor
import com.renmerix.map.gd_compose.MapApplier
import com.renmerix.map.gd_compose.MapNode

/**
 * A point moving along a line (the stand-in map view draws markers only: the node keeps the
 * overlay's values).
 */
class MovingPointOverlayNode(
    var points: List<*>,
    var zIndex: Int,
    var visible: Boolean,
    var content: Function1<*, *>?,
    var icon: BitmapDescriptor?,
    var width: Float,
    var speed: Float,
    var duration: Long,
) : MapNode {
    /**
     * These two are not constructor arguments: they start as null and false and change only by
     * assignment, loop through MovingPointOverlay's update block.
     */
    var rotation: z.c_2? = null
    var loop: Boolean = false
}

/**
 * Builds the node from the given values in constructor order; rotation and loop start at their
 * field defaults.
 */
fun createNode(
    applier: MapApplier, points: List<*>, zIndex: Int, visible: Boolean, content: Function1<*, *>?,
    icon: BitmapDescriptor?, width: Float, speed: Float, duration: Long,
): MovingPointOverlayNode = MovingPointOverlayNode(points, zIndex, visible, content, icon, width, speed, duration)

@Suppress("UNCHECKED_CAST")
@Composable
fun MovingPointOverlay(
    points: List<*>,
    icon: BitmapDescriptor? = null,
    visible: Boolean = true,
    zIndex: Int = 0,
    duration: Long = 10_000L,
    width: Float = 0f,
    loop: Boolean = false,
    speed: Float = 1f,
    content: Function1<*, *>? = null,
) {
    // Throws ClassCastException when composed outside MapApplier content.
    val applier = currentComposer.applier as MapApplier
    // duration and speed reach the node only through the factory, at creation. loop is not given
    // to the factory; it reaches the node through its set block, which runs on insertion and then
    // on every change, like the other six set blocks.
    ComposeNode<MovingPointOverlayNode, MapApplier>(
        factory = MovingPointOverlayFactory(applier, points, zIndex, visible, content as ((Any?) -> Any?)?, icon, width, speed, duration)
            as () -> MovingPointOverlayNode,
        update = {
            set(visible, OverlayNodeSetter(5) as MovingPointOverlayNode.(Boolean) -> Unit)
            set(content, OverlayNodeSetter(6) as MovingPointOverlayNode.(Function1<*, *>?) -> Unit)
            set(width, OverlayNodeSetter(7) as MovingPointOverlayNode.(Float) -> Unit)
            set(icon, OverlayNodeSetter(9) as MovingPointOverlayNode.(BitmapDescriptor?) -> Unit)
            set(points, OverlayNodeSetter(10) as MovingPointOverlayNode.(List<*>) -> Unit)
            set(zIndex, OverlayNodeSetter(11) as MovingPointOverlayNode.(Int) -> Unit)
            set(loop, OverlayNodeSetter(12) as MovingPointOverlayNode.(Boolean) -> Unit)
        },
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun RestartableMovingPointOverlay(args: Array<Any?>) {
    // Arguments are passed by position in MovingPointOverlay's order; a value of the wrong type at
    // any index throws ClassCastException.
    MovingPointOverlay(
        args[0] as List<*>, args[1] as BitmapDescriptor?, args[2] as Boolean, args[3] as Int, args[4] as Long, args[5] as Float,
        args[6] as Boolean, args[7] as Float, args[8] as Function1<*, *>?,
    )
}

/** Re-runs a MovingPointOverlay call with its captured arguments, from a restart lambda. */
@Suppress("UNCHECKED_CAST")
fun restartMovingPointOverlay(
    points: List<*>, icon: BitmapDescriptor?, visible: Boolean, zIndex: Int, duration: Long, width: Float,
    loop: Boolean, speed: Float, content: Function1<*, *>?, changed: Int, default: Int, composer: Composer, ignored: Int,
): Unit? {
    // Index 0 holds points itself because points has no default, so setting bit 0 changes nothing.
    val defaults = arrayOf<Any?>(points, null, true, 0, 10_000L, 0f, false, 1f, null)
    val given = arrayOf<Any?>(points, icon, visible, zIndex, duration, width, loop, speed, content)
    // For example, default = 20 (binary 10100) takes visible = true and duration = 10_000L; every
    // other value stays as captured.
    val args = Array(given.size) { if (default and (1 shl it) != 0) defaults[it] else given[it] }
    val overlay: @Composable () -> Unit = { RestartableMovingPointOverlay(args) }
    (overlay as (Composer, Int) -> Unit)(composer, 1)
    return Unit
}

fun updateVisible(node: MovingPointOverlayNode, visible: Boolean): Unit? = Unit.also { node.visible = visible }

fun updateContent(node: MovingPointOverlayNode, content: Function1<*, *>?): Unit? = Unit.also { node.content = content }

fun updateWidth(node: MovingPointOverlayNode, width: Float): Unit? = Unit.also { node.width = width }

fun updateRotation(node: MovingPointOverlayNode, rotation: z.c_2?): Unit? = Unit.also { node.rotation = rotation }

fun updateIcon(node: MovingPointOverlayNode, icon: BitmapDescriptor?): Unit? = Unit.also { node.icon = icon }

fun updatePoints(node: MovingPointOverlayNode, points: List<*>): Unit? = Unit.also { node.points = points }

fun updateZIndex(node: MovingPointOverlayNode, zIndex: Int): Unit? = Unit.also { node.zIndex = zIndex }

fun updateLoop(node: MovingPointOverlayNode, loop: Boolean): Unit? = Unit.also { node.loop = loop }
