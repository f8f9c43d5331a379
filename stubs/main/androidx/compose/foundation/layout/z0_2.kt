// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its shrunk name z0_2: built from
// raw dp values, it hands every member on to the real PaddingValues(start, top, end, bottom).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

class z0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
