/*
 * Provides three Function2 bodies selected by variant: variant 0 returns the navigation bar
 * insets, and the other two variants draw a 14sp text label from a string resource. primaryLabel
 * and secondaryLabel are the instances wrapped by TransactionComposables.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.L5;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import theme.AppTypography;

import kotlin.jvm.functions.Function2;

public final class TransactionLabelContent implements Function2 {
    /**
     * Each singleton fixes its variant when the class loads. The constructor is public, so further
     * instances can still be created.
     */
    public static final TransactionLabelContent insetsContent = new TransactionLabelContent(0);
    public static final TransactionLabelContent primaryLabel = new TransactionLabelContent(1);
    public static final TransactionLabelContent secondaryLabel = new TransactionLabelContent(2);
    public final int variant;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // This variant only casts the changed flags and never skips.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The replace group around the insets lookup keeps its slot at a fixed position on
                // each composition pass.
                composer.startReplaceGroup(-1556936064);
                WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
                composer.endReplaceGroup();
                // This variant returns the navigation bars' insets rather than the unit value.
                return insets.getNavigationBars();
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits of the flags equal 2 and the composer is skipping, only
                // skipToGroupEnd() runs and no label is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The label text comes from resource 2131558721 at the body size (14sp).
                // Variant 2 differs only in the resource id.
                L5.b(UiHelpers.stringResource(composer, 2131558721), null, 0L, UiHelpers.intToTextUnit(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                return unit;
            }
            // Any variant other than 0 or 1 draws this label, from resource 2131558454.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                L5.b(UiHelpers.stringResource(composer, 2131558454), null, 0L, UiHelpers.intToTextUnit(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                return unit;
            }
        }
    }

    public TransactionLabelContent(int variant) {
        this.variant = variant;
    }
}
