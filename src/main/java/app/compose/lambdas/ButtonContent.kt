/*
 * Draws the text label of a button, with the label chosen by kind. Kind 0 reads a string resource,
 * kind 1 uses a fixed literal, and any other kind uses a fixed literal with a half-transparent
 * black colour argument. Each branch first skips its group when the changed flags and the composer
 * say nothing needs redrawing. The companion holds one shared instance per label.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.L5
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.common.UiHelpers
import com.dorravan.swapop.R

/**
 * Text content of a button; [kind] selects the confirm, agree or exit label.
 */
class ButtonContent(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked flags equal 16 and the composer is skipping; changed =
                // 0x10 gives 16 and skips, changed = 0x11 gives 17 and draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b(
                        UiHelpers.stringResource(composer, R.string.dialog_confirm_action), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }

            1 -> {
                // This is the same skip test as kind 0.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b(
                        "同意", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds other than 0 and 1 come here. Color.Black at alpha 0.5 is passed as
                    // its packed value converted to Long.
                    L5.b(
                        "退出", null, Color.Black.copy(alpha = 0.5F).value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066
                    )
                }
            }
        }
    }

    companion object {
        /**
         * FILLED_TONAL uses kind 0, the confirm resource, and TEXT uses kind 1.
         */
        @JvmField
        val FILLED_TONAL = ButtonContent(0)

        @JvmField
        val TEXT = ButtonContent(1)

        /**
         * EXIT uses kind 2, which reaches the else branch.
         */
        @JvmField
        val EXIT = ButtonContent(2)
    }
}
