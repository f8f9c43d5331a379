/*
 * Re-enters SwapRemoteDataSource.getBatteryTransactions with this continuation whenever the
 * suspended call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetBatteryTransactionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetBatteryTransactionsContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit, so label 1 becomes Integer.MIN_VALUE + 1 and the lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getBatteryTransactions(null, this);
        // COROUTINE_SUSPENDED goes back unchanged, and any other outcome is boxed through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
