/*
 * Re-enters SwapRemoteDataSource.getBatteryWarnList with this continuation whenever the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetBatteryWarnListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetBatteryWarnListContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 3 becomes Integer.MIN_VALUE
        // + 3.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getBatteryWarnList(null, this);
        // The suspension marker is returned as is, and a completed outcome goes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
