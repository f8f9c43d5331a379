package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.foundation.layout.U0_2;
import androidx.compose.material3.L5;

import app.ui.common.UiHelpers;

import j2.y_2;

import theme.AppTypography;

import java.util.WeakHashMap;

/**
 * Shared stateless content lambdas. Use the three singletons, because variant alone picks the
 * behaviour and any value other than 0 or 1 acts as variant 2.
 */
public final class TransactionLabelContent implements t2.e_2 {
    public static final TransactionLabelContent insetsContent = new TransactionLabelContent(0);
    public static final TransactionLabelContent primaryLabel = new TransactionLabelContent(1);
    public static final TransactionLabelContent secondaryLabel = new TransactionLabelContent(2);
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 unit = y_2.a;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Number) obj2).intValue();
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                // Every path through this case calls Y and then q(false). Keep them paired if this
                // case changes.
                composerImpl.Y(-1556936064);
                WeakHashMap insetsCache = U0_2.v;
                U0_2 insets = androidx.compose.foundation.layout.d_2.e(composerImpl);
                composerImpl.q(false);
                // This variant returns the e field of the insets rather than the unit value.
                return insets.e;
            }
            case 1: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                // When the low two bits of the flags equal 2 and D() is true, only R() runs and no
                // label is drawn.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // The label text comes from resource 2131558721 at the body size (14sp).
                // Variant 2 differs only in the resource id.
                L5.b(UiHelpers.stringResource(composer, 2131558721), null, 0L, UiHelpers.intToTextUnit(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                return unit;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.R();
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
