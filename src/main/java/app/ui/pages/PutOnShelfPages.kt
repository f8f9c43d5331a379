package app.ui.pages

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfBody
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfItems
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.UiState
import kotlinx.coroutines.CoroutineScope

/**
 * The put-on-shelf page's form and photos, as its Java lambdas call them.
 */
object PutOnShelfPages {
    /** The put-on-shelf form (PutOnShelfBody). */
    @JvmStatic
    @Composable
    fun putOnShelfBody(
        uiState: UiState,
        scope: CoroutineScope,
        onBack: () -> Unit,
        onAddressChange: (String) -> Unit,
        onAddPhoto: (String?) -> Unit,
        onRemovePhoto: (String) -> Unit,
        fields: @Composable () -> Unit,
        onSubmit: () -> Unit,
    ) = PutOnShelfBody(uiState, scope, onBack, onAddressChange, onAddPhoto, onRemovePhoto, fields, onSubmit)

    /** The put-on-shelf photos with their add tile (PutOnShelfItems). */
    @JvmStatic
    @Composable
    fun putOnShelfItems(pics: List<*>, onAdd: () -> Unit, onRemove: (String) -> Unit) =
        PutOnShelfItems(pics, onAdd, onRemove)
}
