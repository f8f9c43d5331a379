package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.o_2;

import battery.BatteryDetailParts;

import app.ui.compose.ComposeUtils;
import app.input.BatteryQueryContent;
import query.BatteryQueryPage;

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
            case 0:
                // The lowest bit is always added, so 6 is passed on as 7.
                BatteryDetailParts.VoltageGrid(this.$items, composer, androidx.compose.runtime.e_2.c0(this.$changed | 1));
                return y_2.a;
            case 1:
                ComposeUtils.WeightedTextRow(this.$items, composer, androidx.compose.runtime.e_2.c0(this.$changed | 1));
                return y_2.a;
            case 2:
                BatteryQueryContent.BatteryQueryList(this.$items, composer, androidx.compose.runtime.e_2.c0(this.$changed | 1));
                return y_2.a;
            default:
                BatteryQueryPage.ListContent(this.$items, composer, androidx.compose.runtime.e_2.c0(this.$changed | 1));
                return y_2.a;
        }
    }
}
