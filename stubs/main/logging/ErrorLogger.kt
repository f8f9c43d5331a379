// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.ErrorLogger.
package logging

object ErrorLogger {
    @JvmField val handler = ErrorHandler()
    val Logger get() = handler
    fun log() = handler.log()
}
