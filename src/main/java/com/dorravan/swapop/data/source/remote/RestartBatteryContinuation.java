/*
 * The continuation that SwapRemoteDataSource.restartBattery keeps between suspensions. On resume
 * it stores the value, flags the label as a resumed call by the coroutine convention, and
 * re-enters restartBattery with itself as the continuation.
 */
package com.dorravan.swapop.data.source.remote;

public final class RestartBatteryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    /**
     * Holds the value or failure of the last resume; it is set before the call is re-entered.
     */
    Object result;
    final SwapRemoteDataSource dataSource;

    public RestartBatteryContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower label bits and adds the sign bit: 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // This object goes last, after a reference and an int.
        Object outcome = this.dataSource.restartBattery(null, 0, this);
        // COROUTINE_SUSPENDED is passed up as is; a finished outcome is wrapped in kotlin.Result
        // for the caller.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
