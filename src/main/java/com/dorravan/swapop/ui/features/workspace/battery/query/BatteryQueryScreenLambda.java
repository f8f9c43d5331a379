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

/**
 * The constructor fixes kind. The UiState one gives 0 and BatteryQueryScreen, and the
 * SwapRecordListInfo one gives 1 and SwapRecordList. The shared fields target and content are cast
 * back per kind.
 */
public final class BatteryQueryScreenLambda implements Function2 {

    public final Object target;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onFilter;
    public final Function content;
    public final int flags;
    public final int kind;

    /**
     * The argument order differs from the field roles: function0 becomes onBack, function1
     * onSelect, function12 content, and function03 onFilter.
     */
    public BatteryQueryScreenLambda(UiState uiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, int i) {
        this.kind = 0;
        this.target = uiState;
        this.onSelect = function1;
        this.onBack = function0;
        this.onRetry = function02;
        this.content = function12;
        this.onFilter = function03;
        this.flags = i;
    }

    /**
     * Here content is a Function2 rather than a Function1, which is why the field is
     * typed Function.
     */
    public BatteryQueryScreenLambda(Function0 function0, SwapRecordListInfo swapRecordListInfo, Function1 function1, Function2 function2, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.onBack = function0;
        this.target = swapRecordListInfo;
        this.onSelect = function1;
        this.content = function2;
        this.onRetry = function02;
        this.onFilter = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // These casts hold because kind 0 is only set by the UiState constructor.
                BatteryQueryPage.BatteryQueryScreen((UiState) target, onSelect, onBack, onRetry, (Function1) content, onFilter, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer listComposer = (Composer) obj;
                // onBack comes first here, matching SwapRecordList's parameter order. SwapRecordList
                // is UiHelpers.kt's swapRecordContent (search, record, refresh, load more).
                UiHelpersKt.swapRecordContent(onBack, (SwapRecordListInfo) target, onSelect, (kotlin.jvm.functions.Function2) content, onRetry, onFilter, listComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
