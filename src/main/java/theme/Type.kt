/*
 * Holds fixed TextStyle values, grouped in several objects that callers reach by name. Most styles
 * pin a size, a weight and one of two text colours, TitleTextColor or LabelTextColor.
 * AppTypography.typography is the plain Material 3 default that AppThemes hands to MaterialTheme,
 * so the other styles are not part of the theme and apply only where passed explicitly.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. [typography] is the Material 3 typography of the theme.
 */
object AppTypography {
    @JvmField
    val typography = androidx.compose.material3.Typography()

    val body = TextStyle(fontSize = 14.sp, color = TitleTextColor)
    val bodyMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, color = TitleTextColor)
    val bodySmall = TextStyle(fontSize = 12.sp, color = LabelTextColor)
    val bodyLarge = TextStyle(fontSize = 16.sp, color = TitleTextColor)
    val titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, color = TitleTextColor)
    val titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, color = TitleTextColor)
    val labelMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, color = LabelTextColor)
    /**
     * No colour is set, so a Text using it takes the content colour of its surroundings, such as
     * the one the enclosing Button provides.
     */
    val buttonLabel = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
    val heading = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = TitleTextColor)
    val emphasis = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, color = TitleTextColor)
}

object AppTextStyles {
    val label = TextStyle(fontSize = 12.sp, color = LabelTextColor)
}

object ButtonTextStyles {
    /**
     * The same size and weight as AppTypography.buttonLabel, also without a colour.
     */
    val styles = ButtonStyles(button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium))
}

class ButtonStyles(val button: TextStyle)

object Typography {
    val bodySmall = TextStyle(fontSize = 12.sp, color = LabelTextColor)
}

/**
 * Text styles by role: body, label, title, and the headline with its caption of the count cards.
 */
object AppTheme {
    /**
     * Created once with the object; every typography() call returns this same instance.
     */
    private val styles = ThemeTypography()

    fun typography(): ThemeTypography = styles
}

class ThemeTypography {
    /**
     * Private and read only through body().
     */
    private val bodyStyle = TextStyle(fontSize = 14.sp, color = TitleTextColor)
    val label = TextStyle(fontSize = 12.sp, color = LabelTextColor)
    val title = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = TitleTextColor)
    val headline = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, color = TitleTextColor)
    val caption = TextStyle(fontSize = 12.sp, color = LabelTextColor)

    fun body(): TextStyle = bodyStyle
}
