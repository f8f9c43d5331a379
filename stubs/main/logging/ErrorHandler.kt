// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.ErrorHandler.
// The app's messages were stripped: only the arguments are left, and they go to Timber as they are.
package logging

import timber.log.Timber

class ErrorHandler {
    fun log() = Timber.d("")

    companion object {
        @JvmStatic fun log(args: Array<Any?>) = Timber.d(args.joinToString())
        @JvmStatic fun debug(args: Array<Any?>) = Timber.d(args.joinToString())
        @JvmStatic fun warn() = Timber.w("")
        @JvmStatic fun error(args: Array<Any?>) = Timber.e(args.joinToString())
        @JvmStatic fun handle(t: Throwable) = Timber.e(t)
    }
}
