/*
 * Re-enters SwapRemoteDataSource.getBatteryDetail with this continuation each time the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetBatteryDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetBatteryDetailContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit alone, so label 3 becomes Integer.MIN_VALUE + 3 and the low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getBatteryDetail(null, this);
        // The suspension marker is passed back as is, and any other outcome goes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
