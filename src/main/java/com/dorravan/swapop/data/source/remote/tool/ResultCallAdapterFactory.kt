package com.dorravan.swapop.data.source.remote.tool

import permission.AdapterWrapper
import scope.CallScope
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit adapter factory that converts the response into [Result].
 */
class ResultCallAdapterFactory(
    val scope: CallScope,

    ) : CallAdapter.Factory() {

    // Only a found converter is remembered; a failed lookup is tried again next time.
    var resultSupported: Boolean? = null

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        if (returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        // Only Call<Result<T>> with a type argument is handled; returning null lets
        // Retrofit try the next factory.
        if ((getRawType(resultType) != Result::class.java) || resultType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, resultType)
        // Any throwable from the lookup counts as unsupported.
        val supported = if (resultSupported == true) true else try {
            retrofit.responseBodyConverter<Any>(
                resultType,
                emptyArray(),

                )
            true
        } catch (t: Throwable) {
            false
        }.also {
            resultSupported = it
        }

        // nextCallAdapter skips this factory, so it cannot pick itself again; without a converter
        // it is asked for a type built from bodyType instead.
        val delegate = retrofit.nextCallAdapter(
            this,
            if (!supported) ParameterizedTypeImpl(
                bodyType,
            ) else returnType,
            annotations,

            )

        return AdapterWrapper(delegate, 25, scope)
    }
}
