/*
 * Stacks a battery's error detail: first the delta table built from the whole UiState, then the
 * alarm cards in the order of state.errorList. An empty list leaves only the table.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDeltaTable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailCard as AlarmCard

/**
 * A battery's whole error detail as one card (BatteryQueryContent's errorDetailItem): the start,
 * end and delta table of [state], then one card per alarm.
 */
@Composable
fun ErrorDetailCard(state: UiState) {
    Column {
        ErrorDeltaTable(state)
        // The imported card is aliased to AlarmCard to keep it apart from this function, which has
        // the same name.
        state.errorList.forEach { AlarmCard(it) }
    }
}
