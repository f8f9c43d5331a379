/*
 * Zero-argument callback for the swap record list. Index 0 refreshes with the ALL filter and index
 * 1 with the SUCCESS filter, each through a RefreshRecordsCoroutine launched in viewModelScope.
 * Any other index calls loadMore directly with the record type the view model holds at that
 * moment.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class SwapRecordAction implements Function0 {
    public final int index;
    public final SwapRecordViewModel viewModel;

    public SwapRecordAction(SwapRecordViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        SwapRecordViewModel viewModel = this.viewModel;
        // Load-more keeps the filter index 0 or 1 last applied.
        SwapRecordType currentType = viewModel.getRecordType();
        switch (this.index) {
            case 0: {
                SwapRecordType filter = SwapRecordType.ALL;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecordsCoroutine(viewModel, filter, null));
                break;
            }
            case 1: {
                SwapRecordType filter = SwapRecordType.SUCCESS;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecordsCoroutine(viewModel, filter, null));
                break;
            }
            default:
                // currentType was read before the switch, so the type passed here is the one held
                // when this callback fired.
                viewModel.loadMore(currentType);
                break;
        }
        return Unit.INSTANCE;
    }
}
