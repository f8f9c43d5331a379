package com.dorravan.swapop.ui.features.workspace.user.batterybind

/**
 * The three modes of the bind screen; [value] (also [key]) is the `type` argument of
 * `battery_bind_route?type=`. The screen names it BatteryBindScreenType.
 */
enum class BatteryBindMode(val value: String) {
    BIND("bind"),
    UNBIND("unbind"),
    CHANGE_BIND("change_bind");

    fun key(): String = value
}
