/*
 * Supplies the two composable bodies of a coupon confirmation: variant 0 draws a button whose
 * click handler is remembered across recompositions, and any other variant draws the styled
 * question text. Both bodies are bypassed when the low two bits of the changed flags equal 2 and
 * the composer is skipping. The four stored values are partly untyped, so the caller must pass
 * what the chosen variant casts to. Variant 0 needs four MutableStates. Any other variant needs
 * two MutableStates holding Strings, a send coupon UiState and a Context.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import android.content.Context;

import androidx.compose.material3.I1_2;
import androidx.compose.material3.L5;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.text.F_2;
import androidx.compose.ui.text.N_2;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import theme.AppTypography;
import theme.StatusColors;
import kotlin.jvm.functions.Function2;

public final class CouponConfirmContent implements Function2 {
    /**
     * 0 draws the button; every other value draws the text.
     */
    public final int variant;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object thirdValue;
    public final Object fourthValue;

    public CouponConfirmContent(MutableState firstState, MutableState secondState, Object thirdValue, Object fourthValue, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group with a fixed key wraps the remember slot, so the slot is
                    // found at the same place on each pass.
                    composer.startReplaceGroup(-38526307);
                    // The handler is built only while the slot still holds
                    // Composer.Empty. It is then stored with updateRememberedValue, so later passes
                    // reuse the same instance. In this variant both extra values must be MutableStates.
                    Object remembered = composer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The trailing 1 selects the ClickAction variant. The four states are
                        // captured only on first composition, so a later instance built with
                        // different states still runs the handler that was remembered first.
                        remembered = new com.github.drarilio.zoomimage.subsampling.internal.ClickAction(this.firstState, this.secondState, (MutableState) this.thirdValue, (MutableState) this.fourthValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // The remembered handler is the click action, and fourthContent from
                    // TransactionComposables is passed as the button's content. The other
                    // arguments are null or false.
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, TransactionComposables.fourthContent, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState recipientState = this.firstState;
                    MutableState countState = this.secondState;
                    // A CouponUiState is the send coupon page's UiState.
                    com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState couponUiState = (com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState) this.thirdValue;
                    Context context = (Context) this.fourthValue;
                    // Each styled value is appended between f, which returns an index, and d with
                    // that index. The finally blocks make sure d runs even when reading a state or
                    // resolving the name throws.
                    androidx.compose.ui.text.d_2 builder = new androidx.compose.ui.text.d_2();
                    builder.c("\u786e\u5b9a\u7ed9\n");
                    // The accent colour and weight are read once and shared by the first two
                    // spans, so the recipient and the count get the same style.
                    long accent = StatusColors.getAccent();
                    androidx.compose.ui.text.font.n weight = androidx.compose.ui.text.font.n.e;
                    int firstSpan = builder.f(new F_2(accent, UiHelpers.intToTextUnit(18), weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                    try {
                        // The first state must hold a String, or the cast throws.
                        builder.c((String) recipientState.getValue());
                    } finally {
                        builder.d(firstSpan);
                    }
                    builder.c("\n\u53d1\u653e ");
                    int secondSpan = builder.f(new F_2(accent, UiHelpers.intToTextUnit(18), weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                    try {
                        builder.c((String) countState.getValue());
                    } finally {
                        builder.d(secondSpan);
                    }
                    builder.c(" \u5f20 ");
                    // The type label span keeps colour 0L and adds the italic font style instead of
                    // the accent colour.
                    int thirdSpan = builder.f(new F_2(0L, UiHelpers.intToTextUnit(18), weight, new androidx.compose.ui.text.font.l_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65521));
                    try {
                        // The type's label is its name (an AppUtils text).
                        builder.c(couponUiState.getSelectedType().getName().resolveText(context));
                    } finally {
                        builder.d(thirdSpan);
                    }
                    builder.c("?");
                    // The whole sentence uses bodyMedium in black.
                    L5.c(builder.g().annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, N_2.a(new N_2(AppTypography.typography.getBodyMedium()), v_2.b, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214).getTextStyle(), composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
