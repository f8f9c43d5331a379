/*
 * Re-runs one of four list composables with the captured list. Kind 0 draws VoltageGrid, 1
 * WeightedTextRow, 2 BatteryQueryList, and every other kind BatteryCardList.ListContent. Each call
 * gets the same list reference and the captured flags with the force bit set.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.Composer;

import battery.BatteryDetailParts;

import app.ui.compose.ComposeUtils;
import app.input.BatteryQueryContent;
import query.BatteryCardList;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function2;

// Re-invokes the list composable selected by kind with updated changed flags.
public final class BatteryDetailListLambda implements Function2 {
    /**
     * The flags from the original call. Before each run the lowest bit is ORed in, and the result
     * is passed through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded as is to whichever composable kind selects.
     */
    public final List items;
    /**
     * Values above 2 and negative values both reach ListContent.
     */
    public final int kind;

    /**
     * The constructor takes the list first and the two ints after, which is a different order from
     * the fields.
     */
    public BatteryDetailListLambda(List items, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                BatteryDetailParts.VoltageGrid(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.WeightedTextRow(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BatteryQueryContent.BatteryQueryList(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BatteryCardList.ListContent(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
