/*
 * Wraps a Retrofit Call so that every operation goes to the wrapped delegate, while enqueue gives
 * the delegate a wrapped callback chosen by mode. The constructor that is used fixes mode and
 * stores either a CallScope or an Executor in context, and clone relies on that pairing to rebuild
 * a matching wrapper around a cloned delegate.
 */
package com.dorravan.swapop.data.source.remote.tool

import okhttp3.Request
import permission.AdapterWrapper
import callback.CallbackWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okio.Timeout
import scope.CallScope
import java.util.concurrent.Executor

/**
 * Forwards every call to [delegate]. [mode] 0 wraps callbacks with an [AdapterWrapper],
 * mode 1 with a [CallbackWrapper].
 */
class DelegatingCall : Call<Any?> {
    /**
     * Set only by the constructors: 0 goes with a CallScope context, 1 with an Executor context.
     */
    val mode: Int
    val delegate: Call<Any?>
    val context: Any

    constructor(delegate: Call<Any?>, scope: CallScope) {
        this.mode = 0
        this.delegate = delegate
        this.context = scope
    }

    constructor(executor: Executor, delegate: Call<Any?>) {
        this.mode = 1
        this.delegate = delegate
        this.context = executor
    }

    override fun request(): Request = when (this.mode) {
        0 -> this.delegate.request()
        else -> this.delegate.request()
    }

    override fun isExecuted(): Boolean = when (this.mode) {
        0 -> this.delegate.isExecuted
        else -> this.delegate.isExecuted
    }

    override fun isCanceled(): Boolean = this.delegate.isCanceled

    override fun execute(): Response<Any?> = this.delegate.execute()

    override fun timeout(): Timeout = this.delegate.timeout()

    override fun clone(): Call<Any?> = when (this.mode) {
        // The cast to CallScope holds because mode 0 is only ever set together with a CallScope.
        0 -> DelegatingCall(this.delegate.clone(), this.context as CallScope)
        else -> DelegatingCall(this.context as Executor, this.delegate.clone())
    }


    override fun cancel() = when (this.mode) {
        0 -> this.delegate.cancel()
        else -> this.delegate.cancel()
    }


    override fun enqueue(callback: Callback<Any?>) = when (this.mode) {
        // Both wrappers receive the caller's callback and this instance, not the delegate.
        0 -> this.delegate.enqueue(AdapterWrapper(callback, 24, this))
        else -> this.delegate.enqueue(CallbackWrapper(this, 9, callback))
    }
}
