package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {

    val ZERO = 0

    init {
        // The wrapper is built once; a failure is swallowed and the result is not kept.
        runCatching {
            HandlerWrapper(
                createMainHandler(Looper.getMainLooper())
            )
        }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates a Handler on the given looper whose messages and runnables are asynchronous,
     * so they are not held back by synchronization barriers such as display vsync.
     */
    fun createMainHandler(mainLooper: Looper): Handler {
        // Handler.createAsync exists from API 28 (P); it is static, so invoke gets a null
        // receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, mainLooper) as Handler
        } else {
            // Falls back to a plain Handler when the hidden async constructor is missing
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                null
            }

            if (null != constructor) {
                // The trailing true is the async flag; the null callback leaves messages to the
                // Handler's own handling.
                return constructor.newInstance(mainLooper, null, true)
            } else {
                return Handler(mainLooper)
            }
        }
    }
}
