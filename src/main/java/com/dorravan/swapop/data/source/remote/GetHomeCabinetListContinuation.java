/*
 * Re-enters SwapRemoteDataSource.getHomeCabinetList with this continuation whenever the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetHomeCabinetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetHomeCabinetListContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets just the sign bit, so label 2 becomes Integer.MIN_VALUE + 2 and the lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getHomeCabinetList(null, this);
        // The suspension marker is returned as is, and any other outcome is boxed through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
