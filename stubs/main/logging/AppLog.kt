// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.AppLog.
package logging

import timber.log.Timber

object AppLog {
    fun debug(message: String) = Timber.d(message)
}
