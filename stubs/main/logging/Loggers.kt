// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name logging.logger.
package logging

val logger = ErrorHandler()
