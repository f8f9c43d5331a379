/*
 * Immutable group entry pairing a numeric id with its display name.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import app.compose.util.AppUtils

data class FreeDepositGroup(
    val id: Long,
    val name: AppUtils,
)
