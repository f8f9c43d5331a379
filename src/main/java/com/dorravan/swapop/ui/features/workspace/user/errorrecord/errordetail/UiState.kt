package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

/**
 * Each 0/1/Delta triple holds two readings of one quantity and their difference.
 */
data class UiState(
    val soc0: String,
    val soc1: String,
    val socDelta: String,
    val distance0: String,
    val distance1: String,
    val distanceDelta: String,
    val time0: String,
    val time1: String,
    val timeDelta: String,
    val errorList: List<BatteryError> ,
)

/** The error detail list's input (SwitchLambda 15): the deltas of [uiState] as its header, then its alarms. */
class ErrorDetailInfo(val uiState: UiState) {
    val items: List<BatteryError> get() = uiState.errorList
}
