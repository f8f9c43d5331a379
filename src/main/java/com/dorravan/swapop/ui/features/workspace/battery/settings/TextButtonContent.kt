package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.material3.L5
import androidx.compose.runtime.Composer
import com.dorravan.swapop.R
import app.ui.common.UiHelpers

/**
 * Shows the localized save label; it reads no state, so one shared object serves every use.
 */
object TextButtonContent : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        val composer = p2 as Composer
        val bits = (p3 as Number).toInt()
        // skipToGroupEnd() runs only when bit 0x10 is set, bit 0x01 is clear and the composer is skipping; in every other
        // case the label is emitted.
        if (((bits and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            L5.b(
                UiHelpers.stringResource(composer, R.string.label_save),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
