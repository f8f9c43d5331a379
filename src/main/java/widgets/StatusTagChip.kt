/*
 * Draws a short label as a rounded tag: the text is in the given colour, over a background of that
 * colour at 12% opacity.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTypography

/**
 * A small tag: [text] in [color] on a light tint of it.
 */
@Composable
fun StatusTagChip(text: String, color: Color) {
    // The background modifier comes before padding, so the tint covers the padded area as well as
    // the text.
    Text(
        text,
        style = AppTypography.labelMedium.copy(color = color),
        modifier = Modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
