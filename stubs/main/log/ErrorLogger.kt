// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name log.ErrorLogger.
package log

import timber.log.Timber

object ErrorLogger {
    fun logE(message: String) = Timber.e(message)
}
