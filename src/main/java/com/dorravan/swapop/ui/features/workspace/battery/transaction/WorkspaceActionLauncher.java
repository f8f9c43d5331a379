package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import j2.y_2;

/**
 * Zero-argument action whose variant picks the job: 0 loads more transactions, any other value
 * refreshes. Both return y_2.a.
 */
public final class WorkspaceActionLauncher implements t2.a_2 {
    public final int variant;
    public final TransactionViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                TransactionViewModel transactionViewModel = this.viewModel;
                // When hasMore is false, variant 0 does nothing, so passing the last page starts
                // no further load.
                if (transactionViewModel.hasMore) {
                    LoadMoreCoroutineKt.loadMore(transactionViewModel);
                }
                return y_2.a;
            default:
                TransactionViewModel transactionViewModel2 = this.viewModel;
                transactionViewModel2.getClass();
                RefreshCoroutineKt.refresh(transactionViewModel2);
                return y_2.a;
        }
    }

    public WorkspaceActionLauncher(TransactionViewModel transactionViewModel, int variant) {
        this.variant = variant;
        this.viewModel = transactionViewModel;
    }
}
