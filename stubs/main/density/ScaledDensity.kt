// Stand-in for androidx.compose.ui.unit.DensityWithConverter (package-private) under the invented name
// density.ScaledDensity: a Density whose sp/dp conversions go through the font scale converter.
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

class ScaledDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    /**
     * Takes any unit as sp, unlike Compose, which throws for non-sp units.
     */
    override fun TextUnit.toDp(): Dp = converter.convertSpToDp(value).dp
}
