// Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the invented name diagnostics.ErrorLogger.
package diagnostics

import logging.ErrorHandler

object ErrorLogger {
    @JvmField val handler = ErrorHandler()
}
