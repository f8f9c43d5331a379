package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import j2.y_2;

public final class ValueCallbackAction implements t2.a_2 {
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
        // Both branches pass the current String in valueState to onChange, so kind does not change
        // the result.
        switch(this.kind) {
            case 0: {
                this.onChange.invoke(((String) this.valueState.getValue()));
                return y_2.a;
            }
            default:
                this.onChange.invoke(((String) this.valueState.getValue()));
                return y_2.a;
        }
    }
}
