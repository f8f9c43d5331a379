// Stand-in for the shrunk members of androidx.compose.ui.graphics.Color.Companion that Kotlin files name as
// Color.<letter> (the same letters as the v_2 stand-in): e is LightGray.
package androidx.compose.ui.graphics

val Color.Companion.e: Color
    get() = Color.LightGray
