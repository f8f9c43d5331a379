/*
 * Builds the app's Material 3 colour scheme and wraps content in MaterialTheme with it and
 * AppTypography.typography. AppTheme takes its colours from one of three sources. It uses the
 * platform's dynamic scheme when asked for and available. Otherwise it uses the fixed dark or
 * light scheme below, chosen by darkTheme, which follows the system setting by default.
 */
package theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Maps the app palette onto Material roles; roles not named here keep lightColorScheme's defaults.
 */
private val LightColors = lightColorScheme(
    primary = AppColors.Primary,
    onPrimary = Color.White,
    secondary = AppColors.Accent,
    background = AppColors.PageBackground,
    surface = AppColors.CardBackground,
    onBackground = TitleTextColor,
    onSurface = TitleTextColor,
    error = StatusColors.error,
)

/**
 * Only primary, secondary and error are set, so onPrimary, background, surface and the text roles
 * come from darkColorScheme's defaults, and the light scheme's page and card colours do not apply
 * in dark mode.
 */
private val DarkColors = darkColorScheme(
    primary = AppColors.Primary,
    secondary = AppColors.Accent,
    error = StatusColors.error,
)

object AppThemes {
    /**
     * The app's Material 3 theme; dynamic colours are used where the platform has them and
     * [dynamicColor] asks for them.
     */
    @JvmStatic
    @Composable
    fun AppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        dynamicColor: Boolean = false,
        content: @Composable () -> Unit,
    ) {
        val colorScheme = when {
            // Dynamic colour needs API 31 (VERSION_CODES.S). Below it, or with dynamicColor false
            // (the default), the fixed schemes are used, and LocalContext is read only in this
            // branch.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }
            darkTheme -> DarkColors
            else -> LightColors
        }
        MaterialTheme(colorScheme = colorScheme, typography = AppTypography.typography, content = content)
    }
}
