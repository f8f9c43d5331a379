// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.Logger.
package logging

object Logger {
    val instance = ErrorHandler()
}
