package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.ui.common.formatTime as formatTimeMs

/**
 * The shared UI helpers, as the app's Java and Kotlin code calls them (UiHelpers.X); the
 * composables are the ones of UiHelpers.kt.
 */
object UiHelpers {
    /**
     * A string resource, read with the composer the caller has in hand.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /**
     * The country code chooser; a chosen country gives its dial code.
     */
    @JvmStatic
    @Composable
    fun CountryCodeChooserScreen(onSelected: (String) -> Unit, onBack: () -> Unit) {
        countryCodeChooserScreen(onSelected = { onSelected(it.dialCode) }, onBack = onBack)
    }

    /** A time in milliseconds as the app shows dates and times. */
    @JvmStatic
    fun formatTime(timeMs: Long): String = formatTimeMs(timeMs)
}
