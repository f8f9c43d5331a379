/*
 * Fixed colour palette for the app: top-level constants plus the AppColors and StatusColors
 * objects, which repeat several of the same values under different names. Each Color is built from
 * a 0xAARRGGBB literal, so a leading 0xFF means fully opaque.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The same blue is also declared as ConfirmButtonColor, SliderActiveColor, AppColors.Primary and
 * others; changing one leaves the rest as they are.
 */
val AccentColor = Color(0xFF1677FF)
val CardBackground = Color(0xFFFFFFFF)
val PageBackground = Color(0xFFF5F6F8)
val NavigationBarBackground = Color(0xFFFFFFFF)
val FieldBackground = Color(0xFFF2F3F5)
val LabelTextColor = Color(0xFF666666)
val TitleTextColor = Color(0xFF1F1F1F)
val ArrowTint = Color(0xFF999999)
val ConfirmButtonColor = Color(0xFF1677FF)
val CancelButtonColor = Color(0xFF8C8C8C)
val SliderActiveColor = Color(0xFF1677FF)

/**
 * AppColors.CardBackground is also passed to DetailHeader as packed bits.
 */
object AppColors {
    val Primary = Color(0xFF1677FF)
    val Accent = Color(0xFF00B578)
    val Background = Color(0xFFFFFFFF)
    val backgroundColor = Color(0xFFF5F6F8)
    val PageBackground = Color(0xFFF5F6F8)
    val CardBackground = Color(0xFFFFFFFF)
    val Link = Color(0xFF1677FF)
    val TextSecondary = Color(0xFF8C8C8C)
    val Warning = Color(0xFFFF8F1F)
    val StatusNormal = Color(0xFF00B578)
    val StatusWarning = Color(0xFFFF3141)
}

/**
 * Colours of states and of the parts of forms and tables. The four that Java code reads have
 * Java getters.
 */
object StatusColors {
    /**
     * Getters of value-class types such as Color get mangled names; JvmName and JvmStatic give
     * these four plain static getters, such as getAccent(), that Java can call.
     */
    @JvmStatic @get:JvmName("getAccent") val accent = Color(0xFF1677FF)
    @JvmStatic @get:JvmName("getActive") val active = Color(0xFF1677FF)
    @JvmStatic @get:JvmName("getHighlight") val highlight = Color(0xFF1677FF)
    @JvmStatic @get:JvmName("getTint") val tint = Color(0xFF8C8C8C)
    val normal = Color(0xFF00B578)
    val warning = Color(0xFFFF8F1F)
    val error = Color(0xFFFF3141)
    val hint = Color(0xFFBFBFBF)
    val textPrimary = Color(0xFF1F1F1F)
    val labelText = Color(0xFF666666)
    val pageBackground = Color(0xFFF5F6F8)
    val fieldBackground = Color(0xFFF2F3F5)
    val inputFill = Color(0xFFF2F3F5)
    val cellHeaderBg = Color(0xFFE6F0FF)
    val cellValueBg = Color(0xFFFFFFFF)
    val iconBackground = Color(0xFFE6F0FF)
    val iconTint = Color(0xFF1677FF)
    val indicator = Color(0xFF1677FF)
    /**
     * Alpha 0x66 is 102 of 255, so this is black at 40% opacity.
     */
    val overlay = Color(0x66000000)
}
