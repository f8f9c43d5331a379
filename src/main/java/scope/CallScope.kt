/*
 * Owns a long-lived background coroutine scope that forwards call failures into an
 * EventFlowHolder.
 */
package scope

import com.dorravan.swapop.data.source.remote.tool.EventFlowHolder
import com.dorravan.swapop.data.source.remote.tool.ThrowableEmitContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Where the call adapter reports the failures of every call: each one is emitted into the
 * [EventFlowHolder]'s events.
 */
class CallScope(val holder: EventFlowHolder) {
    /**
     * SupervisorJob keeps one failed emit from cancelling the scope and every later emit;
     * Dispatchers.Default keeps the work off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun emit(throwable: Throwable) {
        // Returns at once: the throwable is emitted later in a coroutine of its own, so the order
        // of several quick emits is not guaranteed.
        scope.launch { ThrowableEmitContinuation(holder, throwable)() }
    }
}
