/*
 * Zero-argument callback that reads the current values of two MutableState holders and hands them,
 * as strings, to a two-argument action. Both index branches run the same steps, so the index does
 * not change the result.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PutOffShelfConfirmAction implements Function0 {
    public final int index;
    public final Function2 action;
    public final MutableState firstState;
    public final MutableState secondState;

    public PutOffShelfConfirmAction(Function2 action, MutableState firstState, MutableState secondState, int index) {
        this.index = index;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Both values are read when invoke runs, not at construction, so the action gets
                // the latest state. A value that is not a String fails the cast.
                String first = (String) this.firstState.getValue();
                String second = (String) this.secondState.getValue();
                this.action.invoke(first, second);
                return Unit.INSTANCE;
            }
            default: {
                String first = (String) this.firstState.getValue();
                String second = (String) this.secondState.getValue();
                this.action.invoke(first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
