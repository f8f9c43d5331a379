/*
 * Reads nameState and valueState when the click happens, not when the action is built, then passes
 * both to onSubmit. Kind 0 casts the value to BatteryGeneration and every other kind casts it to
 * String. A wrong type fails with ClassCastException before onSubmit runs. The flag is reset only
 * after onSubmit returns, so if onSubmit throws, the flag stays as it was.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Passes the two entered values to the callback and resets the flag state.
public final class BatterySettingsSubmitAction implements Function0 {
    /**
     * 0 selects the BatteryGeneration cast. Any other value selects the String cast.
     */
    public final int kind;
    public final MutableState isSubmitting;
    public final MutableState nameState;
    public final Function2 onSubmit;
    /**
     * Its required content type is set by kind.
     */
    public final MutableState valueState;

    /**
     * The two MutableState arguments for name and value come before the flag state, and kind comes
     * last.
     */
    public BatterySettingsSubmitAction(Function2 onSubmit, MutableState nameState, MutableState valueState, MutableState isSubmitting, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.valueState = valueState;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String name = (String) this.nameState.getValue();
                BatteryGeneration batteryGeneration = (BatteryGeneration) this.valueState.getValue();
                this.onSubmit.invoke(name, batteryGeneration);
                this.isSubmitting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) this.nameState.getValue();
                String value = (String) this.valueState.getValue();
                this.onSubmit.invoke(name, value);
                this.isSubmitting.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
