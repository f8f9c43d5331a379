/*
 * Shared singleton FlowCollector whose emit returns Unit at once instead of suspending. Collecting
 * a flow into it only runs the flow to completion.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Collector that ignores every emitted value. */
public final class ErrorDetailSink implements FlowCollector {
    public static final ErrorDetailSink INSTANCE = new ErrorDetailSink();

    @Override
    public final Object emit(Object object, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
