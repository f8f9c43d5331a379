package com.dorravan.swapop.ui.features.workspace.battery.settings

/**
 * Sends one status or usage report for the view model's battery, passing opCode through unchanged.
 */
internal class BatteryOpExecutor(
    private val opType: BatteryOpType,
    private val viewModel: BatteryDetailViewModel,
    private val opCode: Int,
) {
    suspend fun execute() {
        when (opType) {
            BatteryOpType.Status -> viewModel.repository.reportBatteryStatus(
                sn = viewModel.sn,
                statusOp = opCode,
            )

            BatteryOpType.Usage -> viewModel.repository.reportBatteryUsage(
                bn = viewModel.sn,
                useOp = opCode,
            )
        }
    }
}
