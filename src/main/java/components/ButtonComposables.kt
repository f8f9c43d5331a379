/*
 * Hosts static composable buttons and a loading spinner that other code reaches through the object
 * by name. Each function is stateless and passes its enabled flag and click lambda straight to the
 * Material control.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The buttons the app's restart lambdas (ui/widget) call with their composer: ButtonComposables.X.
 */
object ButtonComposables {
    /** A full-width button with [label], inside [spacing]. */
    @JvmStatic
    @Composable
    fun PaddedButton(
        modifier: Modifier = Modifier,
        label: String,
        enabled: Boolean,
        spacing: PaddingValues,
        onClick: () -> Unit,
    ) {
        // The caller's modifier comes first, then the spacing, then the width fill. The spacing
        // therefore lies outside the button, and the button fills what is left of the row.
        Button(onClick = onClick, modifier = modifier.padding(spacing).fillMaxWidth(), enabled = enabled) {
            Text(label)
        }
    }

    /** A text button with [label]. */
    @JvmStatic
    @Composable
    fun SimpleButton(label: String, enabled: Boolean, onClick: () -> Unit) {
        TextButton(onClick = onClick, enabled = enabled) { Text(label) }
    }

    /** A small spinner shown while [visible], fading in and out over [duration] milliseconds. */
    @JvmStatic
    @Composable
    fun StatusIndicator(visible: Boolean, duration: Long) {
        // tween takes an Int of milliseconds, so the Long is clamped before narrowing. For
        // example, -5 becomes 0, 300 stays 300, and anything past Int.MAX_VALUE is capped there
        // instead of wrapping.
        val millis = duration.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
        // One clamped duration drives both the fade in and the fade out, so the spinner appears
        // and leaves at the same speed.
        AnimatedVisibility(visible, enter = fadeIn(tween(millis)), exit = fadeOut(tween(millis))) {
            CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }

    /** A full-width button with [label]. */
    @JvmStatic
    @Composable
    fun PrimaryButton(modifier: Modifier = Modifier, label: String, enabled: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) { Text(label) }
    }
}
