package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.material3.L5;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;

import app.ui.common.UiHelpers;
import theme.AppTypography;

import j2.y_2;

/**
 * Shows a title for kind 0 or 1, each from its own string resource id. Any other kind throws
 * IllegalStateException when invoked.
 */
public final class BatteryDetailTitleText implements t2.e_2 {
    public final int kind;

    public BatteryDetailTitleText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // The body runs unless the low two bits of the flags equal 2 and the composer check
        // passes. Flags 6 (binary 110) can reach the else branch; flags 7 cannot.
        if ((((Number) obj2).intValue() & 3) != 2 ||
                !((t_2) composer).D()) {
            String title;
            switch (this.kind) {
                case 0: {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(68754298);
                    title = UiHelpers.stringResource(composerImpl, 2131558585);
                    composerImpl.q(false);
                    break;
                }
                case 1: {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(68756509);
                    title = UiHelpers.stringResource(composerImpl, 2131558730);
                    composerImpl.q(false);
                    break;
                }
                // The throwing branch still calls q(false) after its Y call, as the other branches
                // do. Keep that pairing when adding a kind.
                default: {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(68758904);
                    composerImpl.q(false);
                    throw new IllegalStateException();
                }
            }
            L5.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.typography.k, composer, 0, 0, 65534);
        } else {
            ((t_2) composer).R();
        }
        return y_2.a;
    }
}
