package app.compose.lambdas

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetItem

/**
 * A tab's label, as ScreenContent's cabinet detail tabs build it (kind 5, the only kind called: a
 * page of the cabinet detail, labelled with its title). A lambda, so that Tab can invoke it.
 */
internal fun TabTextContent(kind: Int, item: Any?): @Composable () -> Unit = {
    Text(stringResource((item as CabinetItem).titleRes))
}
