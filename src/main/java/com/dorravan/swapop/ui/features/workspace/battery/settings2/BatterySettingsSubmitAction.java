package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.runtime.m0_2;

import j2.y_2;

// Passes the two entered values to the callback and resets the flag state.
public final class BatterySettingsSubmitAction implements t2.a_2 {
    /**
     * Kind 0 reads the value state as a BatteryGeneration and any other kind reads it as a String.
     * A state of the wrong type throws ClassCastException on click.
     */
    public final int kind;
    public final m0_2 $isSubmitting;
    public final m0_2 $nameState;
    public final t2.e_2 $onSubmit;
    public final m0_2 $valueState;

    public BatterySettingsSubmitAction(t2.e_2 onSubmit, m0_2 nameState, m0_2 valueState, m0_2 isSubmitting, int kind) {
        this.kind = kind;
        this.$onSubmit = onSubmit;
        this.$nameState = nameState;
        this.$valueState = valueState;
        this.$isSubmitting = isSubmitting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // State is read when the action is invoked, not when it is built, so the latest
                // entered values are sent.
                String name = (String) this.$nameState.getValue();
                BatteryGeneration batteryGeneration = (BatteryGeneration) this.$valueState.getValue();
                this.$onSubmit.invoke(name, batteryGeneration);
                // The flag is reset only after onSubmit returns. If onSubmit throws, the flag
                // keeps its value.
                this.$isSubmitting.setValue(Boolean.FALSE);
                return y_2.a;
            }
            default: {
                String name = (String) this.$nameState.getValue();
                String value = (String) this.$valueState.getValue();
                this.$onSubmit.invoke(name, value);
                this.$isSubmitting.setValue(Boolean.FALSE);
                return y_2.a;
            }
        }
    }
}
