// Stand-in for androidx.compose.ui.unit.LinearFontScaleConverter (package-private) under the invented name
// density.LinearScaleConverter: sp and dp differ by the font scale alone.
package density

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class LinearScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
