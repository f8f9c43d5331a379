/*
 * Forwards a UI action to one TransactionViewModel through the load-more and refresh coroutine
 * helpers.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose variant picks the job: 0 loads more transactions, any other value
 * refreshes. Both return Unit.INSTANCE.
 */
public final class WorkspaceActionLauncher implements Function0 {
    public final int variant;
    public final TransactionViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                TransactionViewModel transactionViewModel = this.viewModel;
                // Loading more starts only while hasMore is true; once it is false, this call does
                // nothing.
                if (transactionViewModel.hasMore) {
                    LoadMoreCoroutineKt.loadMore(transactionViewModel);
                }
                return Unit.INSTANCE;
            default:
                TransactionViewModel transactionViewModel2 = this.viewModel;
                // getClass only forces a null check on the view model before the refresh starts.
                transactionViewModel2.getClass();
                RefreshCoroutineKt.refresh(transactionViewModel2);
                return Unit.INSTANCE;
        }
    }

    public WorkspaceActionLauncher(TransactionViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
