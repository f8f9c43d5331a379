/*
 * One battery alarm: its description, suggested solution and time, all as strings.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

data class BatteryError(
    val alarmDesc: String,
    val solution: String,
    val time: String,
)
