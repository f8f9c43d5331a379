/*
 * Re-enters SwapRemoteDataSource.operateCabinetSwap with this continuation each time the suspended
 * call resumes.
 */
package com.dorravan.swapop.data.source.remote;

public final class OperateCabinetSwapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public OperateCabinetSwapContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit keeps the other 31 bits, so label 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.dataSource.operateCabinetSwap(null, this);
        // A suspension marker goes back unchanged, and a finished outcome is boxed by
        // ResultBox.box.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
