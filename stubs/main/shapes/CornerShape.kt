// Stand-in for androidx.compose.ui.graphics.Shape under the invented name shapes.CornerShape: only Kotlin files name it,
// so a typealias.
package shapes

typealias CornerShape = androidx.compose.ui.graphics.Shape
