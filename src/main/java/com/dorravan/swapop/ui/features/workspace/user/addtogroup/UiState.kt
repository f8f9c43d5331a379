/*
 * Immutable screen snapshot; each change in this screen goes through copy inside
 * mutableUiState.update, keeping the other fields.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import app.compose.util.AppUtils

data class UiState(
    val isAdding: Boolean = false,
    val msg: AppUtils? = null,
    val success: Boolean = false,
    val groups: List<FreeDepositGroup> = emptyList(),
    val selectedGroup: FreeDepositGroup? = null,
)
