package app.navigation

import androidx.compose.runtime.MutableState

// The members of BatteryBindNavigationKt that StateResetAction calls.

fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
