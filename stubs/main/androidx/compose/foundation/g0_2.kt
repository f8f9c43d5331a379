// Stand-in for androidx.compose.foundation.FocusableKt under its shrunk name g0_2: a is
// focusable(enabled, interactionSource).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object g0_2 {
    @JvmStatic
    fun a(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}
