/*
 * Puts AMap markers into a Compose map tree. Marker adds the AMap marker once, in its node
 * factory, and on each recomposition pushes the changed parameters onto that marker. While
 * attached, MarkerNode ties the marker to its MarkerState, so the state can open or close the info
 * window, and it removes the marker from the map when the node leaves. MarkerInfoWindow forwards
 * to Marker, and the restart functions rebuild an argument array from captured values and a
 * default mask to call either one again. The update functions each write one property straight
 * onto the node's marker.
 */
package com.renmerix.map.gd_compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.Animation
import com.renmerix.map.gd_compose.MapApplier
import com.renmerix.map.gd_compose.MapNode

/**
 * A marker on the map, with its state and click callbacks.
 */
class MarkerNode(
    val marker: Marker,
    val markerState: MarkerState,
    var onMarkerClick: (Marker) -> Boolean,
    var onInfoWindowClick: (Marker) -> Unit,
) : MapNode {
    /**
     * From here on, showInfoWindow and hideInfoWindow on the state act on this marker.
     */
    override fun onAttached() {
        markerState.marker = marker
    }

    /**
     * The state's reference is cleared first, so a later showInfoWindow on the same state does
     * nothing instead of reaching a marker that has left the map.
     */
    override fun onRemoved() {
        markerState.marker = null
        marker.remove()
    }

    /**
     * Does the same as onRemoved, so either way of dropping the node leaves the state without a
     * marker.
     */
    override fun onCleared() {
        markerState.marker = null
        marker.remove()
    }
}

/**
 * Keeps a MarkerState across recomposition and saved instance state through MarkerState.Saver,
 * which saves only the position. When key is given, it names the saved entry instead of the call
 * site. position is used only on first creation; after that the remembered or restored state wins.
 */
@Composable
fun rememberMarkerState(key: String? = null, position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    rememberSaveable(key = key, saver = MarkerState.Saver) { MarkerState(position) }

/**
 * A marker at state.position, drawn with icon (the map's default pin without one); tag becomes
 * the marker's object. onClick answers a tap (true: handled, no info window).
 */
@Composable
@JvmName("Marker_jB5dRyM")
fun Marker(
    state: MarkerState = rememberMarkerState(),
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    visible: Boolean = true,
    draggable: Boolean = false,
    isFlat: Boolean = false,
    icon: BitmapDescriptor? = null,
    rotation: Float = 0.0f,
    tag: Any? = null,
    title: String? = null,
    snippet: String? = null,
    clickable: Boolean = true,
    zIndex: Float = 0.0f,
    infoWindowEnable: Boolean = true,
    animation: Animation? = null,
    animationListener: Animation.AnimationListener? = null,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
) {
    // The cast holds only inside content composed with MapApplier; anywhere else it throws
    // ClassCastException. applier.map is the map the factory adds the marker to.
    val applier = currentComposer.applier as MapApplier
    // factory runs once, when the node is inserted, and passes the callbacks to the constructor. A
    // set block runs on insertion and whenever its value differs from the last one, so all of them
    // run once more right after the factory. An update block runs only on a change, which is why
    // the callbacks must also go in through the constructor. Because state.position is read here,
    // a change of position recomposes this call and moves the marker.
    ComposeNode<MarkerNode, MapApplier>(
        factory = {
            val marker = applier.map.addMarker(
                MarkerOptions()
                    .position(state.position)
                    .icon(icon)
                    .title(title)
                    .snippet(snippet)
                    .anchor(anchor.x, anchor.y)
                    .rotateAngle(rotation)
                    .alpha(alpha)
                    .visible(visible)
                    .draggable(draggable)
                    .setFlat(isFlat)
                    .zIndex(zIndex)
                    .infoWindowEnable(infoWindowEnable),
            )
            marker.`object` = tag
            MarkerNode(marker, state, onClick, onInfoWindowClick)
        },
        update = {
            update(onClick) { this.onMarkerClick = it }
            update(onInfoWindowClick) { this.onInfoWindowClick = it }
            set(state.position, OverlayNodeSetter(0) as MarkerNode.(LatLng) -> Unit)
            set(title, OverlayNodeSetter(1) as MarkerNode.(String?) -> Unit)
            set(snippet, OverlayNodeSetter(2) as MarkerNode.(String?) -> Unit)
            set(visible, OverlayNodeSetter(3) as MarkerNode.(Boolean) -> Unit)
            set(alpha) { this.marker.alpha = it }
            set(anchor) { this.marker.setAnchor(it.x, it.y) }
            set(draggable) { this.marker.isDraggable = it }
            set(isFlat) { this.marker.isFlat = it }
            set(icon) { this.marker.setIcon(it) }
            set(rotation) { this.marker.rotateAngle = it }
            set(tag) { this.marker.`object` = it }
            set(clickable) { this.marker.isClickable = it }
            set(zIndex) { this.marker.zIndex = it }
            set(infoWindowEnable) { this.marker.isInfoWindowEnable = it }
        },
    )
}

/**
 * A marker whose info window shows content (the stand-in map view shows the title as the info
 * window, so content is kept for a map that draws it).
 */
@Composable
fun MarkerInfoWindow(
    state: MarkerState = rememberMarkerState(),
    alpha: Float = 1.0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    visible: Boolean = true,
    draggable: Boolean = false,
    isFlat: Boolean = false,
    icon: BitmapDescriptor? = null,
    rotation: Float = 0.0f,
    tag: Any? = null,
    title: String? = null,
    snippet: String? = null,
    clickable: Boolean = true,
    zIndex: Float = 0.0f,
    infoWindowEnable: Boolean = true,
    animation: Animation? = null,
    animationListener: Animation.AnimationListener? = null,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    content: (@Composable (Marker) -> Unit)? = null,
) {
    // Arguments are passed by position, so their order must match Marker's parameter list exactly.
    Marker(
        state, alpha, anchor, visible, draggable, isFlat, icon, rotation, tag, title, snippet, clickable, zIndex,
        infoWindowEnable, animation, animationListener, onClick, onInfoWindowClick,
    )
}

/**
 * Rebuilds a Marker call from an array in Marker's parameter order. A null at index 0 gives a
 * freshly remembered state, and a null at 16 or 17 gives the no-op callbacks. A value of the wrong
 * type at any index throws ClassCastException.
 */
@Composable
private fun RestartableMarker(args: Array<Any?>) {
    // Index 2 carries the anchor as an Offset's packed Long: Offset(0.5f, 1.0f).packedValue turns
    // back into Offset(0.5f, 1.0f).
    @Suppress("UNCHECKED_CAST")
    Marker(
        args[0] as MarkerState? ?: rememberMarkerState(), args[1] as Float, Offset(args[2] as Long), args[3] as Boolean, args[4] as Boolean, args[5] as Boolean,
        args[6] as BitmapDescriptor?, args[7] as Float, args[8], args[9] as String?, args[10] as String?, args[11] as Boolean,
        args[12] as Float, args[13] as Boolean, args[14] as Animation?, args[15] as Animation.AnimationListener?,
        (args[16] as ((Marker) -> Boolean)?) ?: { false }, (args[17] as ((Marker) -> Unit)?) ?: {},
    )
}

/**
 * Uses the same layout as RestartableMarker, plus index 18 for the info window content, which may
 * be null.
 */
@Composable
private fun RestartableMarkerInfoWindow(args: Array<Any?>) {
    @Suppress("UNCHECKED_CAST")
    MarkerInfoWindow(
        args[0] as MarkerState? ?: rememberMarkerState(), args[1] as Float, Offset(args[2] as Long), args[3] as Boolean, args[4] as Boolean, args[5] as Boolean,
        args[6] as BitmapDescriptor?, args[7] as Float, args[8], args[9] as String?, args[10] as String?, args[11] as Boolean,
        args[12] as Float, args[13] as Boolean, args[14] as Animation?, args[15] as Animation.AnimationListener?,
        (args[16] as ((Marker) -> Boolean)?) ?: { false }, (args[17] as ((Marker) -> Unit)?) ?: {},
        args[18] as (@Composable (Marker) -> Unit)?,
    )
}

/** The marker parameters' defaults, in order; null where the callee supplies its own. */
private val markerDefaults = arrayOf<Any?>(
    null, 1.0f, Offset(0.5f, 1.0f).packedValue, true, false, false, null, 0.0f, null, null, null, true, 0.0f, true,
    null, null, null, null, null,
)

/** The captured arguments with those whose bit is set in the default mask replaced by their defaults. */
private fun withDefaults(default: Int, vararg args: Any?): Array<Any?> =
    Array(args.size) { if (default and (1 shl it) != 0) markerDefaults[it] else args[it] }

/** Re-runs a Marker call with its captured arguments, from a restart lambda. */
@Suppress("UNCHECKED_CAST")
fun restartMarker(
    state: MarkerState, alpha: Float, anchor: Long, visible: Boolean, draggable: Boolean, isFlat: Boolean,
    icon: BitmapDescriptor?, rotation: Float, tag: Any?, title: String?, snippet: String?, clickable: Boolean,
    zIndex: Float, infoWindowEnable: Boolean, animation: Animation?, animationListener: Animation.AnimationListener?,
    onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?, content: Function3<*, *, *, *>?,
    changed: Int, changed1: Int, default: Int, composer: Composer, ignored: Int,
): Unit? {
    // Bit i of default picks markerDefaults[i] over captured argument i. For example, default = 6
    // (binary 110) takes alpha 1.0f and the packed anchor (0.5, 1.0), while state and every later
    // argument stay as captured.
    val args = withDefaults(
        default, state, alpha, anchor, visible, draggable, isFlat, icon, rotation, tag, title, snippet, clickable,
        zIndex, infoWindowEnable, animation, animationListener, onClick, onInfoWindowClick, content,
    )
    // The lambda runs with the given composer and 1 as its Int argument, so the Marker call is
    // composed into that composer's composition.
    val marker: @Composable () -> Unit = { RestartableMarker(args) }
    (marker as (Composer, Int) -> Unit)(composer, 1)
    // The declared type is Unit?, but the result is never null.
    return Unit
}

/** Re-runs a MarkerInfoWindow call with its captured arguments, from a restart lambda. */
@Suppress("UNCHECKED_CAST")
fun restartMarkerInfoWindow(
    state: MarkerState, alpha: Float, anchor: Long, visible: Boolean, draggable: Boolean, isFlat: Boolean,
    icon: BitmapDescriptor?, rotation: Float, tag: Any?, title: String?, snippet: String?, clickable: Boolean,
    zIndex: Float, infoWindowEnable: Boolean, animation: Animation?, animationListener: Animation.AnimationListener?,
    onClick: Function1<*, *>?, onInfoWindowClick: Function1<*, *>?, content: Function3<*, *, *, *>?,
    changed: Int, changed1: Int, default: Int, composer: Composer, ignored: Int,
): Unit? {
    // Builds the array exactly as restartMarker does; index 18, content, is kept because
    // RestartableMarkerInfoWindow reads it.
    val args = withDefaults(
        default, state, alpha, anchor, visible, draggable, isFlat, icon, rotation, tag, title, snippet, clickable,
        zIndex, infoWindowEnable, animation, animationListener, onClick, onInfoWindowClick, content,
    )
    val marker: @Composable () -> Unit = { RestartableMarkerInfoWindow(args) }
    (marker as (Composer, Int) -> Unit)(composer, 1)
    return Unit
}

/**
 * Writes the AMap marker directly rather than the MarkerState, so state.position keeps its old
 * value.
 */
fun updatePosition(node: MarkerNode, position: LatLng): Unit? {
    node.marker.position = position
    return Unit
}

/**
 * Sets the title text on the marker; a null title is passed to the marker as it is.
 */
fun updateTitle(node: MarkerNode, title: String?): Unit? {
    node.marker.title = title
    return Unit
}

fun updateSnippet(node: MarkerNode, snippet: String?): Unit? {
    node.marker.snippet = snippet
    return Unit
}

/**
 * Shows or hides the marker only; the node and its state stay attached either way.
 */
fun updateVisible(node: MarkerNode, visible: Boolean): Unit? {
    node.marker.isVisible = visible
    return Unit
}
