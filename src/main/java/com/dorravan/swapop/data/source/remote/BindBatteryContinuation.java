/*
 * Re-enters SwapRemoteDataSource.bindBattery with this continuation whenever the suspended call
 * resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class BindBatteryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public BindBatteryContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets just the sign bit, so label 2 becomes Integer.MIN_VALUE
        // + 2.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.bindBattery(null, this);
        // COROUTINE_SUSPENDED goes back unchanged, and any completed outcome is boxed through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
