package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.o_2;

import battery.BatteryBindNavigationKt;

import j2.y_2;

// Re-invokes the composable selected by kind with the captured argument and updated changed flags.
public final class BatteryDetailContentLambda implements t2.e_2 {
    /**
     * kind picks the branch in invoke, and content must have that branch's type. A mismatch only
     * shows up there, as a ClassCastException. Any kind outside 0 to 9 goes to the map branch.
     */
    public final int kind;
    public final Object content;
    public final int changedFlags;

    /**
     * Arguments come in a different order from the fields: flags first, then kind, then content.
     */
    public BatteryDetailContentLambda(int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The result is unused, but unboxing makes a null second argument throw
                // NullPointerException.
                changed.intValue();
                // The lowest bit of the stored flags is always set before they are passed on: 4
                // becomes 5, and 5 stays 5.
                BatteryBindNavigationKt.BatteryBindFrame((t2.e_2) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            case 1:
                changed.intValue();
                BatteryBindNavigationKt.BatteryDetailBody((UiState) this.content, composer, androidx.compose.runtime.e_2.c0(this.changedFlags | 1));
                return y_2.a;
            default:
                return y_2.a;
        }
    }
}
