/*
 * A two-argument function reference to SemaphoreSupport.createSegment. Each invoke turns the
 * numeric id into a Long, takes a possibly null previous segment, and returns a new
 * SemaphoreSegment built with 0.
 */
package app.sync

object SemaphoreSegmentFactoryAlt : kotlin.jvm.internal.FunctionReferenceImpl(
    2,
    SemaphoreSupport::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Any?, Any?) -> Any? {
    override fun invoke(id: Any?, prev: Any?): Any? {
        val segment = SemaphoreSegment(
            (id as Number).toLong(),
            prev as SemaphoreSegment?,
            0,
        )

        return segment
    }

}
