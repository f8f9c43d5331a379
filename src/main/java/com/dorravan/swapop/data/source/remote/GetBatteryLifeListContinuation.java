/*
 * Re-enters SwapRemoteDataSource.getBatteryLifeList with this continuation each time the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetBatteryLifeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetBatteryLifeListContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the other 31 bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getBatteryLifeList(null, this);
        // COROUTINE_SUSPENDED is returned unchanged, and a completed outcome is boxed by
        // ResultBox.box first.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
