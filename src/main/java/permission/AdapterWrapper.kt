/*
 * Bridges Retrofit calls to kotlin.Result bodies. The kind-25 adapter wraps each adapted call in a
 * DelegatingCall that shares one CallScope. The kind-24 callback turns every outcome into a
 * successful Response carrying a Result, and routes failures to that scope as well. Each method
 * casts first and second to what its own kind holds, so a method must only be called on an
 * instance of the kind that role belongs to.
 */
package permission

import com.dorravan.swapop.data.source.remote.tool.DelegatingCall
import common.PermissionCallback
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import scope.CallScope
import java.lang.reflect.Type

/**
 * Shared wrapper: [kind] selects what it does with [first] and [second].
 * 24: the callback of a [DelegatingCall] ([first] the caller's callback, [second] the call): every
 * response or failure reaches the caller as a successful response whose body is a kotlin.Result,
 * and failures also go to the call's [CallScope].
 * 25: the call adapter ([first] the next adapter, [second] the [CallScope]) that wraps each call in a
 * [DelegatingCall].
 * 2 to 5: a serializer cache holding its factory in [first] (see the two-argument constructors).
 * As a [PermissionCallback] (permission.PermissionRequester's callback): the denied permissions go on to [first]
 * when it is a [PermissionCallback] itself.
 */
@Suppress("UNCHECKED_CAST")
class AdapterWrapper(val first: Any?, val kind: Int, val second: Any?) : CallAdapter<Any?, Any?>, Callback<Any?>, PermissionCallback {

    // Kinds 2 to 5 (app.lambdas.SerializersCache): the serializer caches of kotlinx-serialization (ClassValueCache,
    // ClassValueParametrizedCache, ConcurrentHashMapCache, ConcurrentHashMapParametrizedCache), holding their factory.
    constructor(kind: Int, factory: Any?) : this(factory, kind, null)
    constructor(factory: Any?, kind: Int) : this(factory, kind, null)

    /**
     * Delegates to the next adapter, so wrapping leaves the declared response type unchanged.
     */
    override fun responseType(): Type = (first as CallAdapter<Any?, Any?>).responseType()

    /**
     * The next adapter adapts first and its result must be a Call; only then is it wrapped, so the
     * DelegatingCall always sits outside the already-adapted call.
     */
    override fun adapt(call: Call<Any?>): Any? =
        DelegatingCall((first as CallAdapter<Any?, Any?>).adapt(call) as Call<Any?>, second as CallScope)

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // Any response outside 2xx becomes a failure: for example, a 404 reaches the caller as
        // Response.success(Result.failure(HttpException)), and the same exception is also reported
        // to the scope.
        val result = if (response.isSuccessful) {
            // A successful response with no body gives Result.success(null).
            Result.success(response.body())
        } else {
            Result.failure<Any?>(HttpException(response)).also { report(it.exceptionOrNull()!!) }
        }
        (first as Callback<Any?>).onResponse(second as DelegatingCall, Response.success(result))
    }

    /**
     * Network and conversion failures are reported and then delivered through onResponse, so the
     * caller's onFailure is never called from here. The caller sees the DelegatingCall held in
     * second, not the inner call.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        report(t)
        (first as Callback<Any?>).onResponse(second as DelegatingCall, Response.success(Result.failure<Any?>(t)))
    }

    /**
     * When first is not a PermissionCallback, the denial goes nowhere.
     */
    override fun onDenied(permissions: List<String>) {
        (first as? PermissionCallback)?.onDenied(permissions)
    }

    /**
     * Reaches the CallScope through the DelegatingCall's context, because in the callback role
     * second holds the call, not the scope.
     */
    private fun report(t: Throwable) {
        ((second as DelegatingCall).context as CallScope).emit(t)
    }
}
