// Stand-in for the callback of Retrofit's ExecutorCallbackCall under the name callback.CallbackWrapper:
// it hands each outcome of the delegate call to the executor, which then calls the caller's callback
// with the outer call (canceled calls report an IOException).
package callback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

class CallbackWrapper(val call: Call<Any?>, val kind: Int, val callback: Callback<Any?>) : Callback<Any?> {

    private val executor: Executor
        get() = (call as com.dorravan.swapop.data.source.remote.tool.DelegatingCall).context as Executor

    override fun onResponse(delegate: Call<Any?>, response: Response<Any?>) {
        executor.execute {
            if (delegate.isCanceled) callback.onFailure(call, IOException("Canceled"))
            else callback.onResponse(call, response)
        }
    }

    override fun onFailure(delegate: Call<Any?>, t: Throwable) {
        executor.execute { callback.onFailure(call, t) }
    }
}
