package com.dorravan.swapop.data.source.remote.tool;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.N_2;
import kotlinx.coroutines.flow.U_2;
import kotlinx.coroutines.flow.l_2;

// 事件分发
public final class EventFlowHolder {

    /**
     * DROP_OLDEST is the kotlinx overflow policy that discards the oldest buffered value when the
     * buffer is full, instead of suspending the sender.
     */
    public final U_2 events = l_2.a(1, 0, BufferOverflow.DROP_OLDEST, 2);
    /**
     * sharedEvents wraps this same events instance, not a separate one.
     */
    public final N_2 sharedEvents = new N_2(events);
}
