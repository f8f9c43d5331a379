/*
 * Draws a filled check icon tinted with a colour held as a packed Long, as content that an
 * AnimatedVisibility block invokes with its scope.
 */
package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CheckIconContent(
    private val iconTint: Long
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The scope argument is unused, and the null description marks the icon as decorative for
        // accessibility services.
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            // iconTint holds the packed color value
            tint = Color(this.iconTint.toULong())
        )
    }
}
