/*
 * Re-enters SwapRemoteDataSource.getBatteryList with this continuation whenever the suspended call
 * resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetBatteryListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetBatteryListContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 2 becomes Integer.MIN_VALUE + 2 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getBatteryList(null, this);
        // A suspension marker goes straight back, and a finished outcome passes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
