/*
 * The continuation that SwapRemoteDataSource.setChargeSwitch keeps across a suspension.
 * invokeSuspend stores the resumed value, sets the resume flag on label, and calls setChargeSwitch
 * again with this object.
 */
package com.dorravan.swapop.data.source.remote;

public final class SetChargeSwitchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The low bits hold the step the suspended call reached, and the sign bit is the resume flag.
     */
    int label;
    Object result;
    final SwapRemoteDataSource dataSource;

    public SetChargeSwitchContinuation(SwapRemoteDataSource swapRemoteDataSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dataSource = swapRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set and the rest kept, e.g. 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // This object is the third argument, after a reference and an int.
        Object outcome = this.dataSource.setChargeSwitch(null, 0, this);
        // Suspension returns unchanged; any other outcome is boxed in kotlin.Result.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
