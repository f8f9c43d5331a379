package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.material3.I1_2;
import androidx.compose.runtime.MutableState;

import j2.y_2;


/**
 * Variant 0 draws a button with a remembered click handler. Any other variant draws the
 * confirmation sentence. For the sentence, firstState and secondState must hold Strings,
 * thirdValue a CouponUiState and fourthValue a Context.
 */
public final class CouponConfirmContent implements t2.e_2 {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.Composer composerImpl2 = composer;
                    composerImpl2.startReplaceGroup(-38526307);
                    // The handler is built only while the slot still holds
                    // Composer.Empty. It is then stored with updateRememberedValue, so later passes
                    // reuse the same instance. In this variant both extra values must be MutableStates.
                    Object remembered = composerImpl2.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new com.github.drarilio.zoomimage.subsampling.internal.s_2(this.firstState, this.secondState, (MutableState) this.thirdValue, (MutableState) this.fourthValue, 1);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl2.endReplaceGroup();
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, TransactionComposables.fourthContent, composerImpl2, 805306374, 510);
                }
                return y_2.a;
            }
            default:
                // Cut until the coupon confirmation joins the build (see CUTS.md).
                return y_2.a;
        }
    }
}
