/*
 * Re-enters SwapRemoteDataSource.getOperationLogs with this continuation each time the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetOperationLogsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetOperationLogsContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 3 becomes Integer.MIN_VALUE + 3 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getOperationLogs(null, this);
        // COROUTINE_SUSPENDED is passed straight back, and any completed outcome is boxed by
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
