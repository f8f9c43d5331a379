// Stand-in for kotlinx.coroutines.sync.SemaphoreSegment (internal) under the invented name app.sync.SemaphoreSegment.
// Plain: the segment's id, its previous segment and its count of pointers.
package app.sync

class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, val pointers: Int)
