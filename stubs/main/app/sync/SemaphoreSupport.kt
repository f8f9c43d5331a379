// Stand-in for kotlinx.coroutines.sync.SemaphoreKt (the owner of the private createSegment, which the semaphore's
// segment factories reference) under the invented name app.sync.SemaphoreSupport.
package app.sync

object SemaphoreSupport {
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
