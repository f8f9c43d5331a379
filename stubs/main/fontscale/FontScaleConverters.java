// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory under the invented name
// fontscale.FontScaleConverters: forScale = FontScaleConverterFactory.INSTANCE.forScale.
package fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return FontScaleConverterFactory.INSTANCE.forScale(fontScale);
    }
}
