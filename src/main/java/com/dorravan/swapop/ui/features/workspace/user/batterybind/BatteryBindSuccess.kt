package com.dorravan.swapop.ui.features.workspace.user.batterybind

/**
 * Singleton state. Equality is by type, so any BatteryBindSuccess equals INSTANCE, and all of them
 * share one fixed hash code. An object, so Kotlin callers name it bare and Java callers as INSTANCE.
 */
object BatteryBindSuccess : BatteryBindState {
    override fun equals(other: Any?): Boolean = other is BatteryBindSuccess

    override fun hashCode(): Int = 412207012

    override fun toString(): String = "Success"
}
