/*
 * Re-enters SwapRemoteDataSource.getUserPlanAndCoupon with this continuation whenever the
 * suspended call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class GetUserPlanAndCouponContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public GetUserPlanAndCouponContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the other 31 bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.getUserPlanAndCoupon(null, this);
        // A suspension marker goes back as is, and a finished outcome is boxed through
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
