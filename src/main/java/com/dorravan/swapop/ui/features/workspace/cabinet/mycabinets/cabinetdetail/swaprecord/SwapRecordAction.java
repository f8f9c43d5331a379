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

    public SwapRecordAction(SwapRecordViewModel swapRecordViewModel, int i) {
        this.index = i;
        this.viewModel = swapRecordViewModel;
    }

    @Override
    public final Object invoke() {
        SwapRecordViewModel swapRecordViewModel = this.viewModel;
        // Load-more keeps the filter index 0 or 1 last applied.
        SwapRecordType successFilter = swapRecordViewModel.getRecordType();
        // Index 0 refreshes with ALL, index 1 refreshes with SUCCESS, and any other index loads
        // more.
        switch (this.index) {
            case 0: {
                SwapRecordType filter = SwapRecordType.ALL;
                swapRecordViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(swapRecordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecordsCoroutine(swapRecordViewModel, filter, null));
                break;
            }
            case 1: {
                SwapRecordType filter = SwapRecordType.SUCCESS;
                swapRecordViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(swapRecordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshRecordsCoroutine(swapRecordViewModel, filter, null));
                break;
            }
            default:
                swapRecordViewModel.loadMore(successFilter);
                break;
        }
        return Unit.INSTANCE;
    }
}
