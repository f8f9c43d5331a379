/*
 * Names the two battery command kinds and the integer codes sent with them: OperationTarget for a
 * restart's target, ChargeSwitch for the charge settings.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

/**
 * What a battery command does: RESTART restarts the target's electronics (manage/battery/control/set/status),
 * CHARGE sets the charge and discharge switches (manage/battery/control/set/usage).
 */
enum class BatteryOpType {
    RESTART,
    CHARGE,
}

/**
 * The part of a battery a restart reaches, with the code the backend takes.
 */
enum class OperationTarget(private val value: Int) {
    ALL(0),
    DTU(1),
    BMS(2);

    /**
     * The backend takes this code, not the ordinal; BMS sends 2.
     */
    fun code(): Int = value
}

/**
 * The charge and discharge switch settings, with the code the backend takes.
 */
enum class ChargeSwitch(private val value: Int) {
    CHARGE_DISCHARGE_OFF(0),
    CHARGE_OFF(1),
    DISCHARGE_OFF(2),
    CHARGE_DISCHARGE_ON(3);

    /**
     * Turning off charging alone sends CHARGE_OFF, code 1; code 3 turns both on.
     */
    fun code(): Int = value
}
