/*
 * Saved state of a suspended call to q's b: the resume point in label, one stored value and the
 * result. invokeSuspend records the result, sets label's sign bit and calls b again with this.
 */
package com.github.drarilio.zoomimage.compose.zoom.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZoomDelegateContinuation extends ContinuationImpl {
    int label;
    Object L$0;
    Object result;
    final q this$0;

    public ZoomDelegateContinuation(q $receiver, Continuation continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.b(this);
    }
}
