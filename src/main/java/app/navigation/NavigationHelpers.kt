package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfItems

/** Shows or hides a popup whose visibility state is given (StateResetAction kind 19). */
fun setPopupVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** The put-on-shelf photos with their add tile (PutOnShelfItems, its arguments in the other order). */
@Composable
fun putOnShelfItemList(pics: ArrayList<*>, onRemove: (String) -> Unit, onAdd: () -> Unit) =
    PutOnShelfItems(pics, onAdd, onRemove)
