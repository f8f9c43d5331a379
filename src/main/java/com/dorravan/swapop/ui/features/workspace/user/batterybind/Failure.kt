/*
 * The failed request outcome, where msg, when present, becomes the toast text.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind

data class Failure(val msg: String?) : BatteryBindState
