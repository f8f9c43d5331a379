/*
 * One cabinet's display row, which the load effects build from each response record.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.annotation.Keep

@Keep
data class CabinetItemData(
    val id: Int = -1,
    val sn: String = "",
    val isOnline: Boolean = false,
    val address: String = ""
)
