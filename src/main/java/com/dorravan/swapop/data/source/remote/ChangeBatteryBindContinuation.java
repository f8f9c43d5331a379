/*
 * Re-enters SwapRemoteDataSource.changeBatteryBind, passing null for its three arguments, whenever
 * the suspended call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class ChangeBatteryBindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public ChangeBatteryBindContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 1 becomes Integer.MIN_VALUE + 1 and the lower bits
        // are kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.changeBatteryBind(null, null, null, this);
        // A suspension marker goes back unchanged, and a finished outcome is boxed through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
