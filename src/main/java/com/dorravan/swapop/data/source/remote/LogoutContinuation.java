/*
 * Re-enters SwapRemoteDataSource.logout, which takes only this continuation, whenever the
 * suspended call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public LogoutContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit, so label 1 becomes Integer.MIN_VALUE + 1 and the lower bits
        // stay.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.logout(this);
        // The suspension marker is returned as is, and any other outcome is boxed by
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
