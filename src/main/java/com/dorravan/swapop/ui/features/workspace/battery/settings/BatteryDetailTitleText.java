/*
 * Shows a title chosen by kind, unless the low two bits of the flags equal 2 and the composer is
 * skipping. Kind 0 and kind 1 each load their own string resource inside a replace group with its
 * own key. The text is then passed, with the bodyMedium typography, to L5.b. Any other kind opens
 * and closes its group and then throws IllegalStateException, so only 0 and 1 are valid.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.material3.L5;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;
import theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatteryDetailTitleText implements Function2<Composer, Integer, Unit> {
    /**
     * Must be 0 or 1. Any other value makes invoke throw after its replace group closes.
     */
    public final int kind;

    public BatteryDetailTitleText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 3) != 2 ||
                !composer.getSkipping()) {
            String title;
            switch (this.kind) {
                case 0: {
                    Composer composerImpl = composer;
                    // Each kind has a distinct group key, so a kind change between compositions
                    // swaps groups instead of reusing the other kind's slots.
                    composerImpl.startReplaceGroup(68754298);
                    title = UiHelpers.stringResource(composerImpl, 2131558585);
                    composerImpl.endReplaceGroup();
                    break;
                }
                case 1: {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(68756509);
                    title = UiHelpers.stringResource(composerImpl, 2131558730);
                    composerImpl.endReplaceGroup();
                    break;
                }
                default: {
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(68758904);
                    // The group is closed before the throw, so the start and end calls stay paired
                    // up to the failure.
                    composerImpl.endReplaceGroup();
                    throw new IllegalStateException();
                }
            }
            L5.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.typography.getBodyMedium(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
