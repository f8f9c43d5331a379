// Stand-in for androidx.compose.ui.graphics.vector.PathParser (final; merged, id and flag select the variant) under the
// invented name vectorpath.PathBuilder. Plain: buffer is its node data array (private in the real class).
package vectorpath

class PathBuilder(val id: Int, val flag: Boolean) {
    var buffer: FloatArray? = null
}
