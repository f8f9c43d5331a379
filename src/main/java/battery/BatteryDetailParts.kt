/*
 * Builds the battery detail's pages from a settings UiState. BatteryDetailBody shows the state's
 * fields as labelled rows on cards, CommandsFrame hosts the operation buttons on a card, and
 * VoltageGrid shows a list as the cell grid. The private DetailCard and DetailRow give every page
 * the same card and label-value layout. The two setters write dialog flags held in MutableState
 * objects owned by the caller, so the composables reading those flags recompose and show or hide
 * the dialog.
 */
package battery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryVoltageGrid
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState
import theme.AppTypography
import theme.CardBackground

/**
 * Parts of the battery detail.
 */
object BatteryDetailParts {
    /** Shows or hides the restart dialog of the battery detail. */
    @JvmStatic
    fun setRestartDialogShown(state: MutableState<Boolean>, shown: Boolean) {
        // The setter only writes the value; the state object stays owned and remembered by the
        // caller.
        state.value = shown
    }

    /** Shows or hides the charge switch dialog of the battery detail. */
    @JvmStatic
    fun setChargeDialogShown(state: MutableState<Boolean>, shown: Boolean) {
        // This flag is a separate state from the restart flag, so both dialogs can be open or
        // closed independently.
        state.value = shown
    }

    /**
     * The battery detail's first page: every field of [state], the cell voltages as a grid.
     */
    @Composable
    @JvmStatic
    fun BatteryDetailBody(state: UiState) {
        // context is needed because the status, vendor and deleted fields turn themselves into
        // text through resolveText, not through stringResource.
        val context = LocalContext.current
        // The two switch texts are read once and reused for both the CFET and DFET rows.
        val on = stringResource(R.string.battery_switch_on)
        val off = stringResource(R.string.battery_switch_off)
        // verticalScroll comes before padding, so the 12dp padding scrolls along with the cards.
        // spacedBy puts 12dp between cards.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            DetailCard {
                DetailRow(R.string.battery_field_sn, state.sn)
                DetailRow(R.string.battery_field_qr_code, state.qrCode)
                DetailRow(R.string.battery_field_soc, state.soc)
                DetailRow(R.string.battery_field_online, state.onlineStatus.resolveText(context))
                DetailRow(R.string.battery_field_active, state.activeStatus.resolveText(context))
                DetailRow(R.string.battery_field_charge, state.chargeStatus.resolveText(context))
                DetailRow(R.string.battery_field_cfet, if (state.isCfetOn) on else off)
                DetailRow(R.string.battery_field_dfet, if (state.isDfetOn) on else off)
                DetailRow(R.string.battery_field_core_number, state.coreNumber)
                DetailRow(R.string.battery_field_core_temperature, state.coreTemperature)
                DetailRow(R.string.battery_field_power_temperature, state.powerTemperature)
                DetailRow(R.string.battery_field_env_temperature, state.envTemperature)
                DetailRow(R.string.battery_field_lon_lat, state.lonLat)
                DetailRow(R.string.battery_field_production_date, state.productionDate)
                DetailRow(R.string.battery_field_vendor, state.vendor.resolveText(context))
                DetailRow(R.string.battery_field_model, state.modelName)
                DetailRow(R.string.battery_field_deposit, state.depositAmount)
                DetailRow(R.string.battery_field_deleted, state.deleted.resolveText(context))
                DetailRow(R.string.battery_field_merchant, state.merchantName)
            }
            DetailCard {
                Text(stringResource(R.string.battery_field_voltages), style = AppTypography.titleMedium)
                // Each voltage becomes text through toString, so its number format is that of the
                // list's element type.
                BatteryVoltageGrid(state.voltageList.map { it.toString() })
            }
            // The user, contact and record-time fields get their own card, below the voltages.
            DetailCard {
                DetailRow(R.string.battery_field_user_id, state.userId)
                DetailRow(R.string.battery_field_user_name, state.userName)
                DetailRow(R.string.battery_field_phone, state.userPhone)
                DetailRow(R.string.battery_field_bind_time, state.bindTime)
                DetailRow(R.string.battery_field_emergency_name, state.emergencyContactName)
                DetailRow(R.string.battery_field_emergency_phone, state.emergencyContactPhone)
                DetailRow(R.string.battery_field_created, state.dataCreatedTime)
                DetailRow(R.string.battery_field_upd_time, state.dataUpdatedTime)
            }
        }
    }

    /**
     * The battery detail's second page: [content] (the operation buttons) on a card.
     */
    @Composable
    @JvmStatic
    fun CommandsFrame(content: @Composable () -> Unit) {
        // Unlike the first page, this column does not scroll.
        Column(Modifier.fillMaxSize().padding(12.dp)) {
            DetailCard { content() }
        }
    }

    /** A list of the battery detail's values (its cells' voltages) as the numbered cell grid. */
    @Composable
    @JvmStatic
    fun VoltageGrid(items: List<*>) {
        // Each element becomes text through toString, so a null element shows as null.
        DetailCard { BatteryVoltageGrid(items.map { it.toString() }) }
    }

    /**
     * Fills the width and draws the rounded background before the inner 16dp padding, so the
     * colour reaches the card's edges. Children are spaced 8dp apart.
     */
    @Composable
    private fun DetailCard(content: @Composable () -> Unit) {
        Column(
            Modifier.fillMaxWidth().background(CardBackground, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { content() }
    }

    /**
     * label is a string resource id. SpaceBetween puts the label at the start of the row and the
     * value at the end.
     */
    @Composable
    private fun DetailRow(label: Int, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(label), style = AppTypography.bodySmall)
            Text(value, style = AppTypography.body)
        }
    }
}
