/*
 * One battery row for the query list, filled from a fetched record.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query

data class BatteryItem(
    val id: Long,
    val sn: String?,
    val qr: String?,
    val userName: String?,
    val userPhone: String?,
    val isOnline: Boolean,
    val updTime: String
)
