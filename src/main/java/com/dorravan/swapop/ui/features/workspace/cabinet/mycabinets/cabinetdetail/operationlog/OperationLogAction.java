package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog;

import androidx.lifecycle.U_2;

import kotlin.Unit;

import kotlinx.coroutines.B_2;
import kotlin.jvm.functions.Function0;

public final class OperationLogAction implements Function0 {
    public final int index;
    public final OperationLogViewModel viewModel;

    public OperationLogAction(OperationLogViewModel operationLogViewModel, int i) {
        this.index = i;
        this.viewModel = operationLogViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 starts a refresh, and any other index asks for the next page.
        switch (this.index) {
            case 0: {
                OperationLogViewModel viewModel = this.viewModel;
                viewModel.getClass();
                B_2.v(U_2.k(viewModel), null, null, new RefreshLogsCoroutine(viewModel, null), 3);
                break;
            }
            default: {
                OperationLogViewModel viewModel = this.viewModel;
                // With no more pages, the page counter stays as it is and nothing is launched.
                if (viewModel.hasMore) {
                    viewModel.page++;
                    B_2.v(U_2.k(viewModel), null, null, (scope, completion) -> RefreshOperationLogsKt.getRefreshOperationLogs().invoke(viewModel, (kotlin.coroutines.Continuation) completion), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
