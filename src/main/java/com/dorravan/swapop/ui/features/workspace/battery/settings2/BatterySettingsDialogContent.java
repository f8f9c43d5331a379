/*
 * Draws a dialog button whose click runs a remembered BatterySettingsSubmitAction. Kind 0 builds a
 * submit action of kind 0, which reads a BatteryGeneration, and uses
 * BatterySettingsComposables.textButtonContent. Any other kind builds a kind 1 action, which reads
 * a String, and uses SendCouponComposables.textButtonContent. Both pass the click action to
 * I1_2.l. The whole body is skipped when the low two bits of the flags equal 2 and the composer is
 * skipping.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.material3.I1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatterySettingsDialogContent implements Function2 {
    /**
     * Receives the name and, depending on kind, a BatteryGeneration or a String.
     */
    public final Function2 onSave;
    /**
     * Passed to the submit action as its value state, so it must hold a BatteryGeneration for kind
     * 0 and a String otherwise.
     */
    public final MutableState generationState;
    /**
     * The submit action sets this to false after onSave returns.
     */
    public final MutableState isSubmitting;
    public final MutableState nameState;
    public final int kind;

    public BatterySettingsDialogContent(Function2 onSave, MutableState nameState, MutableState generationState, MutableState isSubmitting, int kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.nameState = nameState;
        this.generationState = generationState;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 ||
                !composer.getSkipping()) {
            // Kind 0 is the generation form. Every other value, negatives included, is the text
            // form.
            switch (this.kind) {
                case 0: {
                    composer.startReplaceGroup(-760556505);
                    // Only onSave is compared. If new state holders arrive later while onSave
                    // stays equal, the remembered action keeps the old holders.
                    boolean changed = composer.changed(this.onSave);
                    Object remembered = composer.rememberedValue();
                    // Rebuild the click action only when the callback changed or nothing is remembered yet.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BatterySettingsSubmitAction(this.onSave, this.nameState, this.generationState, this.isSubmitting, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, BatterySettingsComposables.textButtonContent, composer, 805306368, 510);
                    break;
                }
                default: {
                    // This branch uses a different group key from kind 0, so the two remembered
                    // actions stay in separate slots. Like kind 0, it compares only onSave when
                    // deciding whether to rebuild.
                    composer.startReplaceGroup(-679901419);
                    boolean changed = composer.changed(this.onSave);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new BatterySettingsSubmitAction(this.onSave, this.nameState, this.generationState, this.isSubmitting, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    I1_2.l(onClick, null, false, null, null, null, null, null, null, SendCouponComposables.textButtonContent, composer, 805306368, 510);
                    break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
