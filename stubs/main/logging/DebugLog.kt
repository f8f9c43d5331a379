// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.DebugLog.
package logging

object DebugLog {
    fun log() = ErrorLogger.handler.log()
}
