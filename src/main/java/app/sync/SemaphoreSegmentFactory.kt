/*
 * Exposes SemaphoreSupport.createSegment as a two-argument function. invoke converts the numeric
 * id to Long, casts the previous segment (which may be null) and builds a new SemaphoreSegment
 * with 0 as its last argument.
 */
package app.sync

object SemaphoreSegmentFactory : kotlin.jvm.internal.FunctionReferenceImpl(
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
