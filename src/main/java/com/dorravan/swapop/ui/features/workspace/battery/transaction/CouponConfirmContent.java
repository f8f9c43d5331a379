package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import android.content.Context;

import androidx.compose.material3.I1_2;
import androidx.compose.material3.L5;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.text.F_2;
import androidx.compose.ui.text.N_2;

import app.ui.common.UiHelpers;

import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.CouponUiState;

import j2.y_2;

import theme.AppTypography;
import theme.StatusColors;

/**
 * Variant 0 draws a button with a remembered click handler. Any other variant draws the
 * confirmation sentence. For the sentence, firstState and secondState must hold Strings,
 * thirdValue a CouponUiState and fourthValue a Context.
 */
public final class CouponConfirmContent implements t2.e_2 {
    public final int variant;
    public final m0_2 firstState;
    public final m0_2 secondState;
    public final Object thirdValue;
    public final Object fourthValue;

    public CouponConfirmContent(m0_2 firstState, m0_2 secondState, Object thirdValue, Object fourthValue, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                androidx.compose.runtime.t_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.t_2) composer).D()) {
                    composerImpl.R();
                } else {
                    androidx.compose.runtime.t_2 composerImpl2 = (androidx.compose.runtime.t_2) composer;
                    composerImpl2.Y(-38526307);
                    // The handler is built only while the slot still holds
                    // androidx.compose.runtime.n.a. It is then stored with i0, so later passes
                    // reuse the same instance. In this variant both extra values must be m0_2.
                    Object remembered = composerImpl2.M();
                    if (remembered == androidx.compose.runtime.n.a) {
                        remembered = new com.github.drarilio.zoomimage.subsampling.internal.s_2(this.firstState, this.secondState, (m0_2) this.thirdValue, (m0_2) this.fourthValue, 1);
                        composerImpl2.i0(remembered);
                    }
                    t2.a_2 onClick = (t2.a_2) remembered;
                    composerImpl2.q(false);
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, TransactionComposables.fourthContent, composerImpl2, 805306374, 510);
                }
                return y_2.a;
            }
            default: {
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                androidx.compose.runtime.t_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.t_2) composer).D()) {
                    composerImpl.R();
                } else {
                    s1_2 recipientState = this.firstState;
                    s1_2 countState = this.secondState;
                    CouponUiState couponUiState = (CouponUiState) this.thirdValue;
                    Context context = (Context) this.fourthValue;
                    androidx.compose.ui.text.d_2 builder = new androidx.compose.ui.text.d_2();
                    // The sentence is plain text with three styled spans: recipient, count and
                    // coupon type label, separated by fixed text.
                    builder.c("\u786e\u5b9a\u7ed9\n");
                    long accent = StatusColors.accent;
                    androidx.compose.ui.text.font.n weight = androidx.compose.ui.text.font.n.e;
                    // The recipient and count spans use the accent colour at size 18 with weight
                    // n.e.
                    int firstSpan = builder.f(new F_2(accent, UiHelpers.intToTextUnit(18), weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                    try {
                        // d(firstSpan) is in finally, so the span is closed even if the cast to
                        // String throws.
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
                    // The type label span keeps colour 0L and adds font style l_2(1) instead of
                    // the accent colour.
                    int thirdSpan = builder.f(new F_2(0L, UiHelpers.intToTextUnit(18), weight, new androidx.compose.ui.text.font.l_2(1), null, null, null, 0L, null, null, null, 0L, null, null, 65521));
                    try {
                        builder.c(couponUiState.selectedType.label.asString(context));
                    } finally {
                        builder.d(thirdSpan);
                    }
                    builder.c("?");
                    // The whole sentence uses typography k with colour v_2.b.
                    L5.c(builder.g(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, N_2.a(AppTypography.typography.k, v_2.b, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 131070);
                }
                return y_2.a;
            }
        }
    }
}
