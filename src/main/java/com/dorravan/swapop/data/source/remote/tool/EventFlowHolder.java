/*
 * Holds one shared stream of Throwables, writable through events and read-only through
 * sharedEvents.
 */
package com.dorravan.swapop.data.source.remote.tool;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// 事件分发
public final class EventFlowHolder {

    /**
     * Replays the last Throwable to each new collector, and when the buffer is full the oldest is
     * dropped, so emitting never suspends.
     */
    public final MutableSharedFlow<Throwable> events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<Throwable> sharedEvents = FlowKt.asSharedFlow(events);
}
