package com.dorravan.swapop.ui.features.workspace.battery.transaction;

public final class ResumeContinuation extends m2.c_2 {
    Object L$0;
    int label;
    Object result;
    final TransactionViewModel this$0;

    public ResumeContinuation(TransactionViewModel transactionViewModel, kotlin.coroutines.f_2 completion) {
        super(completion);
        this.this$0 = transactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so fetchPage continues from the
        // stored label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return TransactionLoadSuspendKt.loadSuspend(this.this$0, this);
    }
}
