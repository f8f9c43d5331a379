package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.SwapOperationRepo
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatteryErrorDetailViewModel(
    stateHandle: SavedStateHandle,
    val repository: SwapOperationRepo,
) : ViewModel() {

    /**
     * This is public and mutable so the extension functions in this package can update it. Every
     * field starts at "-", the same placeholder used for missing data.
     */
    val _uiState =
        MutableStateFlow(
            BatteryErrorUiState(
                soc0 = "-",
                soc1 = "-",
                socDelta = "-",
                distance0 = "-",
                distance1 = "-",
                distanceDelta = "-",
                time0 = "-",
                time1 = "-",
                timeDelta = "-",
                alarmList = emptyList()
            )
        )
    val uiState = _uiState.asStateFlow()

    init {
        // The block reads the combined values by position, from index 0 for BATTERY_GID to index 4
        // for STATION_NO, so the list and the casts must change together.
        viewModelScope.launch {
            /**
             * 状态参数合并
             * 查询电池预警信息
             * 并行查询电池生命周期信息
             */
            CombineStateFlowLambda(
                stateHandle = stateHandle,
                flows =
                    listOf<EsFlow<*>>(
                        BATTERY_GID,
                        SWAP_ORDER_NO,
                        USER_PHONE,
                        STATION_CODE,
                        STATION_NO
                    ),
                block = {
                    BatteryInfoReq(
                        stationNo = it[4] as String?,
                        uid = it[2] as String?,
                        orderNo = it[1] as String?,
                        stationCode = it[3] as String?,
                        gid = it[0] as String?
                    )
                },
            ).flatMapBlock(this) {
                // Runs the parallel warning and lifecycle queries for each request built above.
                BatteryDetailCombineLambda(it)
            }
        }
    }
}
