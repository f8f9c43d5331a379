/*
 * Re-enters SwapRemoteDataSource.getSwapRecords with this continuation whenever the suspended call
 * resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetSwapRecordsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetSwapRecordsContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit alone, so label 1 becomes Integer.MIN_VALUE + 1 and the lower bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getSwapRecords(null, this);
        // The suspension marker is returned unchanged, and any other outcome goes through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
