/*
 * Continuation frame for the suspending loadSuspend on a TransactionViewModel. When resumed, it
 * stores the result, sets the sign bit of label and calls loadSuspend again with itself. This
 * follows Kotlin's usual coroutine state-machine convention, with L$0 keeping a value across
 * suspension.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final TransactionViewModel this$0;

    public ResumeContinuation(TransactionViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionLoadSuspendKt.loadSuspend(this.this$0, this);
    }
}
