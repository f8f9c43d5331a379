package com.dorravan.swapop.ui.features.workspace.battery.settings

/**
 * Sends one status or usage report for the view model's battery, passing opCode through unchanged.
 */
internal class BatteryOpExecutor(
    private val opType: BatteryOpType,
    private val viewModel: BatteryDetailViewModel,
    private val opCode: Int,
) {
    suspend fun execute(): Result<*>? {
        val sn = viewModel.sn ?: return null
        // A restart goes out as a status report, a charge switch as a usage report.
        return when (opType) {
            BatteryOpType.RESTART -> viewModel.repository.restartBattery(
                batteryCode = sn,
                targetCode = opCode,
            )

            BatteryOpType.CHARGE -> viewModel.repository.setChargeSwitch(
                batteryCode = sn,
                switchCode = opCode,
            )
        }
    }
}
