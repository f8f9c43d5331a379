/*
 * Fetches one battery by its serial and turns the reply into the detail screen's UiState, writing
 * it into the view model's state flow in a single update. Missing text fields become "-", numeric
 * codes map to string resources or "-", and times pass through UiHelpers.formatTime. Each cell
 * voltage is divided by 1000 and printed with three decimals in Locale.US, so 3712 becomes "3.712"
 * with a dot whatever the device locale. A failed or non-matching reply resets the state to a
 * default UiState.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.response.BatteryDetailResp
import app.ui.common.UiHelpers
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.dynamic.DynamicString
import app.dynamic.MessageWithArgs
import java.util.Locale

internal class BatteryDetailLoader(
    private val sn: String?,
    private val viewModel: BatteryDetailViewModel,
) {
    suspend fun load() {
        // With no serial nothing is queried and the state keeps what it held, which is the default
        // UiState when called from the view model's init.
        val currentSn = sn ?: return

        Timber.d("")

        // getOrNull turns a failed result into null, which the is-check below sends to the else
        // branch, so errors and empty replies both clear the screen.
        viewModel.repository.queryBatteryByCode(currentSn).getOrNull().let { battery ->
            val newState = when (battery) {
                is BatteryDetailResp -> UiState(
                    qrCode = battery.qrCode ?: "-",
                    sn = battery.sn ?: "-",
                    soc = battery.soc ?: "-",
                    onlineStatus = if (battery.onlineStatus == 1) {
                        // Any onlineStatus other than 1, null included, shows as offline.
                        MessageWithArgs(R.string.label_battery_online)
                    } else {
                        MessageWithArgs(R.string.label_battery_offline)
                    },
                    activeStatus = when (battery.activeStatus) {
                        "0" -> MessageWithArgs(R.string.label_battery_active_0)
                        "1" -> MessageWithArgs(R.string.label_battery_active_1)
                        "2" -> MessageWithArgs(R.string.label_battery_active_2)
                        "3" -> MessageWithArgs(R.string.label_battery_active_3)
                        else -> DynamicString("-")
                    },
                    chargeStatus = when (battery.chargeStatus) {
                        "0" -> MessageWithArgs(R.string.label_charge_status_0)
                        "1" -> MessageWithArgs(R.string.label_charge_status_1)
                        "2" -> MessageWithArgs(R.string.label_charge_status_2)
                        "3" -> MessageWithArgs(R.string.label_charge_status_3)
                        "4" -> MessageWithArgs(R.string.label_charge_status_4)
                        else -> DynamicString("-")
                    },
                    coreNumber = battery.coreNumber ?: "-",
                    coreTemperature = battery.coreTemperature ?: "-",
                    powerTemperature = battery.powerTemperature ?: "-",
                    envTemperature = battery.envTemperature ?: "-",
                    lonLat = battery.lonLat ?: "0,0",
                    productionDate = battery.proTime?.let(UiHelpers::formatTime) ?: "-",
                    vendor = when (battery.vendorType) {
                        // Unlike the string status codes above, vendorType is compared with
                        // numbers; any other value, null included, shows "-".
                        1 -> MessageWithArgs(R.string.label_vendor_1)
                        2 -> MessageWithArgs(R.string.label_vendor_2)
                        3 -> MessageWithArgs(R.string.label_vendor_3)
                        else -> DynamicString("-")
                    },
                    voltageList = battery.voltageList?.map { voltage ->
                        "%.3f".format(Locale.US, voltage.toDouble() / 1000)
                    } ?: emptyList(),
                    isCfetOn = battery.cfet == "1",
                    isDfetOn = battery.dfet == "1",
                    userId = battery.userId?.toString() ?: "-",
                    userName = battery.userName ?: "-",
                    userPhone = battery.phone ?: "-",
                    bindTime = battery.bindTime?.let(UiHelpers::formatTime) ?: "-",
                    emergencyContactName = battery.emeContact ?: "-",
                    emergencyContactPhone = battery.emePhone ?: "-",
                    modelName = battery.model ?: "-",
                    depositAmount = battery.amount ?: "-",
                    deleted = if (battery.deleted == 1) {
                        // Only deleted == 1 counts as deleted; 0, null or any other value shows
                        // the not-deleted label.
                        MessageWithArgs(R.string.label_battery_deleted)
                    } else {
                        MessageWithArgs(R.string.label_battery_not_deleted)
                    },
                    merchantName = battery.merchantName ?: "-",
                    dataCreatedTime = battery.time?.let(UiHelpers::formatTime) ?: "-",
                    dataUpdatedTime = battery.updTime?.let(UiHelpers::formatTime) ?: "-",
                )

                else -> UiState()
            }
            // Replaces the state outright rather than merging, so fields from an earlier load
            // never survive a failed reload.
            viewModel.state.update { newState }
        }
    }
}
