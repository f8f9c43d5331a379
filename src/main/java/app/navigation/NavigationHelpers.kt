package app.navigation

import androidx.compose.runtime.MutableState

/** Shows or hides a popup whose visibility state is given (StateResetAction kind 19). */
fun setPopupVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
