/*
 * Forwards every call on one service interface to the real object by reflection. Only return
 * values that are boxed kotlin.Result objects are changed, reduced to their underlying value.
 */
package com.dorravan.swapop.data.source.remote

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Puts [service] (a Retrofit service whose suspend functions return kotlin.Result) behind a proxy
 * that keeps Kotlin's calling convention for them.
 *
 * A Kotlin caller of a suspend function returning kotlin.Result takes a value returned without
 * suspending as the value inside the Result, and a value it is resumed with as the Result itself.
 * Retrofit gives the Result itself both ways, so when the response was already there by the time
 * the call would suspend (a race with OkHttp's thread), the caller got a Result inside a Result.
 * The proxy hands back the value inside the Result in that case; resumption is left as it is.
 */
fun <T> resultsUnboxed(service: T, type: Class<T>): T {
    // The method is looked up once per proxy. For a failure, the underlying value is Result's
    // internal failure object, so failures are passed on unboxed as well.
    val unbox = Result::class.java.getMethod("unbox-impl")
    val handler = InvocationHandler { _, method, args ->
        val returned = try {
            // A proxy receives null args for methods without parameters, hence the empty array.
            method.invoke(service, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            // The service's own exception is rethrown instead of the reflection wrapper around it.
            throw e.targetException
        }
        // COROUTINE_SUSPENDED is not a Result, so a suspended call hands back its marker
        // unchanged.
        if (returned is Result<*>) unbox.invoke(returned) else returned
    }
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler) as T
}
