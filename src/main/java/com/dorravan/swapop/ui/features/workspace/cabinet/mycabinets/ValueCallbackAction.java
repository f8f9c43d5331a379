/*
 * Invoking reads valueState's current value, casts it to String and passes it to onChange, for
 * kind 0 and any other kind alike; a null value is passed on as null, and a non-String value
 * throws ClassCastException.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueCallbackAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final MutableState valueState;

    public ValueCallbackAction(Function1 onChange, MutableState valueState, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                this.onChange.invoke(((String) this.valueState.getValue()));
                return Unit.INSTANCE;
            }
            default:
                this.onChange.invoke(((String) this.valueState.getValue()));
                return Unit.INSTANCE;
        }
    }
}
