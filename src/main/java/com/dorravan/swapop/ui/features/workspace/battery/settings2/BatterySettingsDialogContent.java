package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.material3.I1_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.n;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;

import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponComposables;

import j2.y_2;

/**
 * Builds the save button. Kind 0 submits a BatteryGeneration and uses the settings button content;
 * other kinds submit a String and use the SendCouponComposables content.
 */
public final class BatterySettingsDialogContent implements t2.e_2 {
    public final t2.e_2 $onSave;
    /**
     * Must hold a BatteryGeneration for kind 0 and a String for other kinds, matching the kind
     * forwarded to BatterySettingsSubmitAction.
     */
    public final m0_2 $generationState;
    public final m0_2 $isSubmitting;
    public final m0_2 $nameState;
    public final int kind;

    public BatterySettingsDialogContent(t2.e_2 onSave, m0_2 nameState, m0_2 generationState, m0_2 isSubmitting, int kind) {
        this.kind = kind;
        this.$onSave = onSave;
        this.$nameState = nameState;
        this.$generationState = generationState;
        this.$isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 ||
                !((t_2) composer).D()) {
            switch (this.kind) {
                case 0: {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(-760556505);
                    // Only $onSave is compared. If new state holders arrive later while $onSave
                    // stays equal, the remembered action keeps the old holders.
                    boolean changed = composerImpl.f(this.$onSave);
                    Object remembered = composerImpl.M();
                    // Rebuild the click action only when the callback changed or nothing is remembered yet.
                    if (changed || remembered == n.a) {
                        remembered = new BatterySettingsSubmitAction(this.$onSave, this.$nameState, this.$generationState, this.$isSubmitting, 0);
                        composerImpl.i0(remembered);
                    }
                    t2.a_2 onClick = (t2.a_2) remembered;
                    composerImpl.q(false);
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, BatterySettingsComposables.textButtonContent, composerImpl, 805306368, 510);
                    break;
                }
                default: {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.Y(-679901419);
                    boolean changed = composerImpl.f(this.$onSave);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == n.a) {
                        remembered = new BatterySettingsSubmitAction(this.$onSave, this.$nameState, this.$generationState, this.$isSubmitting, 1);
                        composerImpl.i0(remembered);
                    }
                    t2.a_2 onClick = (t2.a_2) remembered;
                    composerImpl.q(false);
                    // 805306368 and 510 are passed unchanged in both branches. Only the click
                    // action and the button content differ.
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, SendCouponComposables.textButtonContent, composerImpl, 805306368, 510);
                    break;
                }
            }
        } else {
            ((t_2) composer).R();
        }
        return y_2.a;
    }
}
