// Stand-in for a boxed androidx.compose.ui.geometry.Offset (a value class, final) under the invented name geometry.Point.
// Plain: it holds the packed value.
package geometry

class Point(val packedValue: Long)
