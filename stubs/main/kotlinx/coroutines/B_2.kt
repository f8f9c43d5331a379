// Stand-in for kotlinx.coroutines.BuildersKt under its shrunk name B_2: v = launch$default(scope, context, start, block,
// mask) (mask bit 1: default context, bit 2: default start); D = withContext(context, block).
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object B_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    suspend fun <T> D(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
