/*
 * Zero-argument callback for the operation log's view model. Index 0 launches a
 * RefreshLogsCoroutine, and any other index loads the next page, but only while hasMore is true.
 * Both paths launch in the view model's viewModelScope, so the coroutines are cancelled when that
 * view model is cleared.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class OperationLogAction implements Function0 {
    public final int index;
    public final OperationLogViewModel viewModel;

    public OperationLogAction(OperationLogViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                OperationLogViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshLogsCoroutine(viewModel, null));
                break;
            }
            default: {
                OperationLogViewModel viewModel = this.viewModel;
                // With hasMore false nothing happens at all, so extra load-more calls past the end
                // leave page unchanged.
                if (viewModel.hasMore) {
                    // page is raised before the launch so the launched refreshOperationLogs call
                    // reads the new value; for example, page 2 becomes 3 first.
                    viewModel.page++;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> RefreshOperationLogsKt.getRefreshOperationLogs().invoke(viewModel, (kotlin.coroutines.Continuation) completion));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
