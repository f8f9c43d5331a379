package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord;

import androidx.lifecycle.U_2;

import j2.y_2;

import kotlinx.coroutines.B_2;

public final class SwapRecordAction implements t2.a_2 {
    public final int index;
    public final SwapRecordViewModel viewModel;

    public SwapRecordAction(SwapRecordViewModel swapRecordViewModel, int i) {
        this.index = i;
        this.viewModel = swapRecordViewModel;
    }

    @Override
    public final Object invoke() {
        // Load-more always uses the SUCCESS filter, whichever filter index 0 or 1 last applied.
        RecordFilter successFilter = RecordFilter.SUCCESS;
        SwapRecordViewModel swapRecordViewModel = this.viewModel;
        // Index 0 refreshes with ALL, index 1 refreshes with SUCCESS, and any other index loads
        // more.
        switch (this.index) {
            case 0: {
                RecordFilter filter = RecordFilter.ALL;
                swapRecordViewModel.getClass();
                B_2.v(U_2.k(swapRecordViewModel), null, null, new RefreshRecordsCoroutine(swapRecordViewModel, filter, null), 3);
                break;
            }
            case 1: {
                RecordFilter filter = RecordFilter.SUCCESS;
                swapRecordViewModel.getClass();
                B_2.v(U_2.k(swapRecordViewModel), null, null, new RefreshRecordsCoroutine(swapRecordViewModel, filter, null), 3);
                break;
            }
            default:
                swapRecordViewModel.loadMore(successFilter);
                break;
        }
        return y_2.a;
    }
}
