/*
 * Singleton composable body that passes the scan-QR vector and the scan_qr string to p1.b, or
 * skips when the composer reports nothing to redraw.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import com.dorravan.swapop.R;
import androidx.compose.material3.p1;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PutOffShelfIconContent implements Function2 {
    public static final PutOffShelfIconContent INSTANCE = new PutOffShelfIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Draws the icon unless the low two bits of the changed value equal 2 and skipping is
        // true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            p1.b(ComposeUtils.vectorResource(composer, R.drawable.ic_scan_qr), UiHelpers.stringResource(composer, R.string.scan_qr), null, 0L, composer, 0, 12);
        } else {
            // skipToGroupEnd keeps what this group emitted last time instead of emitting it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
