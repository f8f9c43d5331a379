package com.dorravan.swapop.ui.features.workspace.battery.transaction

/**
 * transactionTypes starts with every TransactionType value, and no shown update changes it.
 */
data class UiState(
    val filter: TransactionFilter,
    val transactionList: List<Transaction>,
    val transactionTypes: List<TransactionType>,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean
)
