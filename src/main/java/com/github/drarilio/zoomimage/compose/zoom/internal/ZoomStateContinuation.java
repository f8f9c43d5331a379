/*
 * Saved state of a suspended call to n.a: invokeSuspend stores the result, sets label's sign bit
 * while keeping its low bits, and calls n.a again with null and this.
 */
package com.github.drarilio.zoomimage.compose.zoom.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZoomStateContinuation extends ContinuationImpl {
    int label;
    Object L$0;
    Object result;

    public ZoomStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return n.a(null, this);
    }
}
