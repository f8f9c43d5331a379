// Stand-in for androidx.compose.material3.SheetState under its shrunk name T3. The real class is final, so
// this plain type holds the real state and hands its members on: c and p are hide(), e is expand(), d and k
// are isVisible (the callers use both pairs of names in the same hide-then-check pattern). c is also callable
// with an explicit continuation, as the hand-written state machines do.
package androidx.compose.material3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@OptIn(ExperimentalMaterial3Api::class)
class T3(val state: SheetState) {
    suspend fun c() {
        state.hide()
    }

    @JvmName("cWithCompletion")
    fun c(completion: Continuation<Unit>): Any? = (suspend { c() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun p() {
        state.hide()
    }

    suspend fun e() {
        state.expand()
    }

    fun d(): Boolean = state.isVisible

    fun k(): Boolean = state.isVisible
}
