/*
 * Turns a MutableState into a one-argument callback, such as a text field's onValueChange.
 */
package shared

import androidx.compose.runtime.MutableState

/** Writes what it is given into [state] (kind 10: a text field's edits). */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * The cast drops the state's type, so value must be of the type that readers of state expect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
