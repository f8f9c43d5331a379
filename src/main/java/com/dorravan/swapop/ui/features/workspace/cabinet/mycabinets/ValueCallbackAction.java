package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.compose.runtime.m0_2;

import j2.y_2;

public final class ValueCallbackAction implements t2.a_2 {
    public final int kind;
    public final t2.c_2 onChange;
    public final m0_2 valueState;

    public ValueCallbackAction(t2.c_2 onChange, m0_2 valueState, int kind) {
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
