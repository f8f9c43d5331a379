/*
 * Resumes AppUiKt.compressImage: each resume stores the result, sets the top bit of label and
 * calls compressImage again with null and this continuation.
 */
package com.dorravan.swapop.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    int label;
    Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppUiKt.compressImage(null, this);
    }
}
