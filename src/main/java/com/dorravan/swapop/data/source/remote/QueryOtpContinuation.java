/*
 * The continuation that SwapRemoteDataSource.queryOtp uses. When resumed, it records the result,
 * sets the flag that marks a resumed call by the coroutine convention, and calls queryOtp again
 * with itself as the continuation.
 */
package com.dorravan.swapop.data.source.remote;

public final class QueryOtpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public QueryOtpContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        // completion is the caller's continuation; ContinuationImpl resumes it with whatever
        // invokeSuspend returns, unless that is COROUTINE_SUSPENDED.
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; the other 31 bits are kept, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.queryOtp(null, this);
        // Suspension goes back up unchanged; otherwise the outcome is wrapped in kotlin.Result.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
