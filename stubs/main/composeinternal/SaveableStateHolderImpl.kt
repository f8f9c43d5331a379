// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolderImpl (private to its file) under the same simple
// name in the invented package composeinternal. Plain: Saver, the parent registry; its SaveableStateHolder members throw
// (the real holder comes from rememberSaveableStateHolder()).
package composeinternal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateHolderImpl : SaveableStateHolder {
    var parentSaveableStateRegistry: SaveableStateRegistry? = null

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit): Unit =
        throw UnsupportedOperationException("stand-in")

    override fun removeState(key: Any): Unit = throw UnsupportedOperationException("stand-in")

    companion object {
        // Saves nothing and restores an empty holder, unlike the real Saver, which keeps each
        // key's saved state.
        val Saver: Saver<SaveableStateHolderImpl, Any> = Saver(save = { null }, restore = { SaveableStateHolderImpl() })
    }
}
