// Stand-in for kotlinx.coroutines.sync.SemaphoreAndMutexImpl (internal) under the invented name app.sync.SyncSemaphore:
// release hands on to the real Semaphore it holds.
package app.sync

import kotlinx.coroutines.sync.Semaphore

class SyncSemaphore(private val semaphore: Semaphore) {
    fun release() = semaphore.release()
}
