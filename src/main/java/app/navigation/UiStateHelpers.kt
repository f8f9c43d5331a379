/*
 * Lets callers that are not composable read a drawable painter through a composer they already
 * hold, and set dialog or sheet visibility by writing a boolean MutableState, which recomposes the
 * state's readers.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter

/**
 * The painter of a drawable resource, read with the composer the (Java) caller has in hand.
 */
@Suppress("UNCHECKED_CAST")
fun painterResource(composer: Composer, id: Int): Painter {
    // Wrapped in a composable lambda so that it runs inside the caller's composition.
    val read: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
    return (read as (Composer, Int) -> Painter)(composer, 0)
}

// The members of UiStateHelpersKt that StateResetAction calls.

fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
