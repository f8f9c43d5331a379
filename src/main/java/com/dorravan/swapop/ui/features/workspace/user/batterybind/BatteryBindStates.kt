package com.dorravan.swapop.ui.features.workspace.user.batterybind

/** A request is on its way: the bind screen shows nothing yet, the coupon screen marks itself as sending. */
object BatteryBindLoadingMessage : BatteryBindState {
    override fun toString(): String = "Loading"
}

/** Nothing submitted yet (named `INSTANCE` and `instance` by the Java callers). */
object EmptyUiState : BatteryBindState {
    @JvmField
    val instance: EmptyUiState = this

    override fun toString(): String = "Empty"
}
