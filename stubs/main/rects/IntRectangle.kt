// Stand-in for androidx.compose.ui.unit.IntRect under the invented name rects.IntRectangle: only Kotlin files name it,
// so a typealias.
package rects

typealias IntRectangle = androidx.compose.ui.unit.IntRect
