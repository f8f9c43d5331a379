/*
 * Wrapper for the cabinet rows, which starts as an empty list.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.annotation.Keep

@Keep
data class CabinetList(
    val list: List<CabinetItemData> = emptyList()
)
