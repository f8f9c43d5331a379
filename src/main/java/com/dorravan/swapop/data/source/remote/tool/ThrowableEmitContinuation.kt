/*
 * Captures a throwable so that invoking the object later emits it into holder.events.
 */
package com.dorravan.swapop.data.source.remote.tool

class ThrowableEmitContinuation(
    private val holder: EventFlowHolder,
    private val throwable: Throwable
) {
    suspend operator fun invoke() {
        holder.events.emit(throwable)
    }
}
