// Stand-in for the private closeWithRuntimeException of androidx.lifecycle.viewmodel.internal.ViewModelImpl under the
// invented name viewmodel.ViewModelState: closeImmediately closes, rethrowing a checked failure as RuntimeException.
package viewmodel

object ViewModelState {
    @JvmStatic
    fun closeImmediately(closeable: AutoCloseable) {
        try {
            closeable.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
