// Stand-in for a boxed androidx.compose.ui.layout.ScaleFactor (a value class, final) under the invented name
// geometry.Scale. Plain: it holds the packed value.
package geometry

class Scale(val packedValue: Long)
