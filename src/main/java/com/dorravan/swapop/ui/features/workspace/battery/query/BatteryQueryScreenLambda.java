package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.compose.runtime.o_2;

import app.ui.common.UiHelpersKt;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo;

import core.BaseFunction;
import core.CoroutineUnit;

import batteryquery.BatteryQueryPage;

import functions.ComposeContentFunction;
import functions.Function0;
import functions.Function1;

/**
 * The constructor fixes kind. The UiState one gives 0 and BatteryQueryScreen, and the
 * SwapRecordListInfo one gives 1 and SwapRecordList. The shared fields target and content are cast
 * back per kind.
 */
public final class BatteryQueryScreenLambda implements ComposeContentFunction {

    public final Object target;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final Function0 onFilter;
    public final BaseFunction content;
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
     * Here content is a ComposeContentFunction rather than a Function1, which is why the field is
     * typed BaseFunction.
     */
    public BatteryQueryScreenLambda(Function0 function0, SwapRecordListInfo swapRecordListInfo, Function1 function1, ComposeContentFunction function2, Function0 function02, Function0 function03, int i) {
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
                o_2 composer = (o_2) obj;
                // These casts hold because kind 0 is only set by the UiState constructor.
                BatteryQueryPage.BatteryQueryScreen((UiState) target, onSelect, onBack, onRetry, (Function1) content, onFilter, composer, androidx.compose.runtime.e_2.c0(flags | 1));
                return CoroutineUnit.INSTANCE;
            default:
                o_2 listComposer = (o_2) obj;
                // onBack comes first here, matching SwapRecordList's parameter order. SwapRecordList
                // is UiHelpers.kt's swapRecordContent (search, record, refresh, load more).
                UiHelpersKt.swapRecordContent(onBack, (SwapRecordListInfo) target, onSelect, (kotlin.jvm.functions.Function2) content, onRetry, onFilter, listComposer, androidx.compose.runtime.e_2.c0(flags | 1));
                return CoroutineUnit.INSTANCE;
        }
    }
}
