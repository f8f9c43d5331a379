/*
 * Loads one cabinet by serial number and writes the results into three of the view model's state
 * flows in a fixed order: basic info, then the cabin list, then the stats. A failed fetch becomes
 * null, and no error is raised. In that case basic info keeps its old values, the list is emptied,
 * every count becomes -1 and the threshold becomes 0. The view model owns all three flows, and
 * each is changed with an atomic copy-update.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import app.sync.BlockLambda
import com.dorravan.swapop.R
import kotlinx.coroutines.flow.update
import app.lambdas.SwitchLambda
import resources.StringResMessage
import theme.StatusColors

class LoadCabinetDetailAction(
    private val viewModel: CabinetDetailViewModel,
    private val sn: String,
) {
    suspend operator fun invoke() {
        // getOrNull turns a failed Result into null. Every later step then treats that the same as
        // a missing cabinet.
        val cabinet = viewModel.cabinetRepository.fetchCabinet(sn).getOrNull()
        // update basic info
        cabinet?.let {
            // Runs only when the fetch succeeded. Only the listed fields are replaced, and the
            // other fields of the existing state are kept.
            viewModel.basicInfoState.update { base ->
                base.copy(
                    cabinetId = cabinet.id,
                    sn = cabinet.sn.orEmpty(),
                    merchantName = cabinet.merchantName.orEmpty(),
                    online = cabinet.onlineStatus == 1,
                    address = cabinet.address.orEmpty(),
                    // lonLat is "lon,lat".
                    lat = (cabinet.lonLat?.split(",")?.lastOrNull()).orEmpty(),
                    lon = (cabinet.lonLat?.split(",")?.firstOrNull()).orEmpty(),
                    cabinCount = cabinet.doorCount,
                    emptyCount = cabinet.emptyCount ?: 0,
                    failureAndDisabledCount = cabinet.failedCount ?: 0
                )
            }
        }
        // Empty when the cabinet or its doorList is null. The list then replaces any earlier
        // cabins.
        val cabinetStates = ArrayList<CabinState>().apply {
            // Adds one CabinState per door, in doorList order. A null doorId becomes -1.
            cabinet?.doorList?.forEach { door ->
                add(
                    CabinState(
                        cabinId = door.doorId ?: -1,
                        statusTags = ArrayList<StatusTag>().apply {
                            // Tags are appended in this order: box status, battery, door,
                            // disabled. For example, boxStatus 1, disabledStatus 1, batterySn "X",
                            // exchangeable 0 and doorStatus 1 give pending close (warning),
                            // battery exchangeable (normal) and door closed (normal).
                            if (door.boxStatus == 0) add(StatusTag(StringResMessage(R.string.workspace_cabinet_business_closing), StatusColors.error))
                            if (door.boxStatus == 5) add(StatusTag(StringResMessage(R.string.workspace_cabinet_business_title), StatusColors.normal))
                            if (door.boxStatus == 1 && door.disabledStatus == 1) add(StatusTag(StringResMessage(R.string.workspace_cabinet_pending_close), StatusColors.warning))
                            if (door.boxStatus == 2 && door.disabledStatus == 1) add(StatusTag(StringResMessage(R.string.workspace_cabinet_failed_open), StatusColors.error))
                            // A null or blank batterySn adds no battery tag. A null exchangeable
                            // counts as 0.
                            if (!door.batterySn.isNullOrBlank()) add(
                                if ((door.exchangeable ?: 0) > 0) StatusTag(StringResMessage(R.string.workspace_cabinet_battery_not_exchangeable), StatusColors.error)
                                else StatusTag(StringResMessage(R.string.workspace_cabinet_battery_exchangeable), StatusColors.normal)
                            )
                            // This door tag is added for every door, so each cabin has at least
                            // one tag.
                            add(
                                if (door.doorStatus == 0) StatusTag(StringResMessage(R.string.workspace_cabinet_door_open), StatusColors.error)
                                else StatusTag(StringResMessage(R.string.workspace_cabinet_door_closed), StatusColors.normal)
                            )
                            // A disabledStatus of 0 both adds this tag and sets disabled to true
                            // below.
                            if (door.disabledStatus == 0) add(StatusTag(StringResMessage(R.string.workspace_cabinet_disabled), StatusColors.normal))
                        },
                        disabled = door.disabledStatus == 0,
                        disabledReason = door.disabledReason,
                        soc = door.soc?.toString() ?: "-",
                        temperature = door.boxTemp?.toString() ?: "-",
                        onCabinOperation = BlockLambda(1, viewModel),
                        electricCurrent = door.electricCurrent ?: "-",
                        voltage = door.voltage ?: "-",
                        batteryVoltage = door.batteryVoltage ?: "-",
                        batterySn = door.batterySn ?: "",
                        phone = door.phone,
                    )
                )
            }
        }
        // Counts fall back to -1 when there is no cabinet, and isRefreshing is left unchanged.
        viewModel.mutableList.update {
            it.copy(
                totalCount = cabinet?.doorCount ?: -1,
                idleCount = cabinet?.emptyCount ?: -1,
                disabledCount = cabinet?.failedCount ?: -1,
                failureCount = cabinet?.failedCount ?: -1,
                list = cabinetStates,
            )
        }
        // restart and openAll build the same action type and differ only in the second argument, 0
        // or 1.
        viewModel.mutableStats.update {
            it.copy(
                swapThreshold = cabinet?.threshold ?: 0,
                restart = CabinetDetailLoadAction(viewModel, 0),
                setSwapThreshold = SwitchLambda(13, viewModel),
                openAll = CabinetDetailLoadAction(viewModel, 1),
            )
        }
    }
}
