package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail;

import j2.y_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/* Collector that ignores every emitted value. */
public final class ErrorDetailSink implements FlowCollector {
    public static final ErrorDetailSink INSTANCE = new ErrorDetailSink();

    @Override
    public final Object emit(Object object, Continuation continuation) {
        return y_2.a;
    }
}
