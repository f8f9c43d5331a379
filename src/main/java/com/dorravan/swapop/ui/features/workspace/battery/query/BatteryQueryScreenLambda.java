/*
 * Recompose lambda shared by two list screens, with kind fixed by the constructor used. The
 * UiState constructor gives kind 0, which redraws BatteryQueryPage.BatteryQueryScreen. The
 * SwapRecordListInfo constructor gives kind 1, which redraws swapRecordContent. Fields are typed
 * broadly so one class can hold either set of arguments, and invoke casts them back according to
 * kind.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpersKt;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo;

import kotlin.Function;
import kotlin.Unit;

import batteryquery.BatteryQueryPage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BatteryQueryScreenLambda implements Function2 {

    /**
     * Holds a UiState for kind 0 or a SwapRecordListInfo for kind 1. Each constructor pairs its
     * target with the matching kind, so the cast in invoke lines up.
     */
    public final Object target;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onFilter;
    public final Function content;
    public final int flags;
    public final int kind;

    /**
     * Parameters are stored in the order BatteryQueryScreen takes them, with onSelect before
     * onBack.
     */
    public BatteryQueryScreenLambda(UiState uiState, Function1 onSelect, Function0 onBack, Function0 onRetry, Function1 content, Function0 onFilter, int flags) {
        this.kind = 0;
        this.target = uiState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.content = content;
        this.onFilter = onFilter;
        this.flags = flags;
    }

    /**
     * Here content is a Function2 rather than a Function1, which is why the field is
     * typed Function.
     */
    public BatteryQueryScreenLambda(Function0 onBack, SwapRecordListInfo swapRecordListInfo, Function1 onSelect, Function2 content, Function0 onRetry, Function0 onFilter, int flags) {
        this.kind = 1;
        this.onBack = onBack;
        this.target = swapRecordListInfo;
        this.onSelect = onSelect;
        this.content = content;
        this.onRetry = onRetry;
        this.onFilter = onFilter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The composer and the flags with the forced bit set are passed on. changedArg is
                // not used.
                BatteryQueryPage.BatteryQueryScreen((UiState) target, onSelect, onBack, onRetry, (Function1) content, onFilter, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0, including 1, takes this branch.
            default:
                Composer listComposer = (Composer) composerArg;
                // onBack comes first here, matching SwapRecordList's parameter order. SwapRecordList
                // is UiHelpers.kt's swapRecordContent (search, record, refresh, load more).
                UiHelpersKt.swapRecordContent(onBack, (SwapRecordListInfo) target, onSelect, (kotlin.jvm.functions.Function2) content, onRetry, onFilter, listComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
