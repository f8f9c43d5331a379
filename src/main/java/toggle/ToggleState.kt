/*
 * Writes a Boolean into a MutableState whose type argument is not known at the call, by casting it
 * to MutableState<Boolean>.
 */
package toggle

import androidx.compose.runtime.MutableState

/** Switches a shown/hidden state. */
object ToggleState {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Boolean>).value = value
    }
}
