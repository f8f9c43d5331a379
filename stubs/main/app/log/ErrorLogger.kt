// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name app.log.ErrorLogger.
package app.log

import timber.log.Timber

class ErrorLogger private constructor() {
    fun log(message: String) = Timber.d(message)

    companion object {
        private val instance = ErrorLogger()
        @JvmStatic fun getInstance() = instance
    }
}
