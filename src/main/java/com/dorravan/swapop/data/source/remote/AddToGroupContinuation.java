/*
 * Re-enters SwapRemoteDataSource.addToGroup with this continuation whenever the suspended call
 * resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class AddToGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public AddToGroupContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so label 1 becomes Integer.MIN_VALUE + 1 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.addToGroup(null, this);
        // A suspension marker is returned as is, while any finished outcome passes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
