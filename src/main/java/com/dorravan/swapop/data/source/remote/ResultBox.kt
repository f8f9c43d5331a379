/*
 * Wraps a finished outcome as Result.success for the Java continuations in this package.
 */
package com.dorravan.swapop.data.source.remote

/**
 * Boxes the value a suspend function returning a kotlin.Result completed with, as Java cannot.
 */
object ResultBox {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
