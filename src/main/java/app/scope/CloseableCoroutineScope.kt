/*
 * Lets a coroutine scope be closed like a resource: close cancels the context's Job, and does
 * nothing if there is no Job.
 */
package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
