/*
 * Exposes one filled button through a static entry point that takes the Compose composer and flag
 * integers explicitly, so code working with raw composer calls can draw it.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The app's buttons, as its raw composer code calls them (the composer handed in).
 */
object Buttons {
    /**
     * A filled button with [text]; [colors] null (bit 3 of [default]) gives the theme's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun actionButton(
        modifier: Modifier, text: String, enabled: Boolean, colors: ButtonColors?, onClick: () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        // The button is wrapped in a composable lambda and cast to its runtime form of composer
        // plus flags. It is then run on the caller's composer with 0 as the flags, which places it
        // in the caller's composition at this point.
        val button: @Composable () -> Unit = {
            Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors ?: ButtonDefaults.buttonColors()) {
                Text(text)
            }
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
