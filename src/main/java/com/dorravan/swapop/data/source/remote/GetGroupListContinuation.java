/*
 * Re-enters SwapRemoteDataSource.getGroupList, which takes only this continuation, each time the
 * suspended call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetGroupListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetGroupListContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so label 1 becomes Integer.MIN_VALUE + 1 and the low bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getGroupList(this);
        // COROUTINE_SUSPENDED goes back unchanged, and any completed outcome passes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
