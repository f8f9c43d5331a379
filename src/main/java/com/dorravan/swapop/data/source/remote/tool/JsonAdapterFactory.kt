/*
 * A Moshi factory that claims only parameterized kotlin.Result types and leaves every other type
 * to the next factory.
 */
package com.dorravan.swapop.data.source.remote.tool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gives every kotlin.Result<T> an [ApiResponseJsonAdapter] over T's adapter, so a Result body is read
 * from the code/msg/data envelope. [kind] 0 is the only kind.
 */
class JsonAdapterFactory(private val kind: Int) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != Result::class.java || type !is ParameterizedType) return null
        // The first type argument picks the inner adapter: a Result<String> reads its data with
        // Moshi's String adapter.
        return ApiResponseJsonAdapter(moshi.adapter(type.actualTypeArguments[0]))
    }
}
