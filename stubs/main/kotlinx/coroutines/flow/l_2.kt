// Stand-in for merged kotlinx.coroutines.flow statics under the shrunk name l_2: b = MutableStateFlow(value);
// a = MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask); e = collectLatest(flow, action).
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

object l_2 {
    @JvmStatic
    fun <T> b(value: T): i0_2<T> = i0_2(MutableStateFlow(value))

    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): U_2<T> =
        U_2(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            )
        )

    @JvmStatic
    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
