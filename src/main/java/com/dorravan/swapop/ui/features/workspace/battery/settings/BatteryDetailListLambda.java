package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.o_2;

import j2.y_2;

import java.util.List;

// Re-invokes the list composable selected by kind with updated changed flags.
public final class BatteryDetailListLambda implements t2.e_2 {
    public final int $changed;
    public final List $items;
    /**
     * Kinds 0 to 2 each pick a list composable. Any other value, negative ones included, falls
     * through to ListContent.
     */
    public final int kind;

    public BatteryDetailListLambda(List items, int changed, int kind) {
        this.kind = kind;
        this.$items = items;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            default:
                return y_2.a;
        }
    }
}
