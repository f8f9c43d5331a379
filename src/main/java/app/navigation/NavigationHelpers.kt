package app.navigation

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfItems

/** The put-on-shelf photos with their add tile (PutOnShelfItems, its arguments in the other order). */
@Composable
fun putOnShelfItemList(pics: ArrayList<*>, onRemove: (String) -> Unit, onAdd: () -> Unit) =
    PutOnShelfItems(pics, onAdd, onRemove)
