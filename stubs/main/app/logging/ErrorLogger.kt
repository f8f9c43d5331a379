// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name app.logging.ErrorLogger.
package app.logging

import logging.ErrorHandler

object ErrorLogger {
    val logger = ErrorHandler()
    @JvmStatic fun log(args: Array<Any?>) = ErrorHandler.log(args)
}
