package com.dorravan.swapop.ui.features.workspace.battery.transaction

/**
 * transactionTypes starts with every TransactionType value, and no shown update changes it.
 * isFinished is set once the last page has arrived. The screen (UiHelpers.transactionContent) reads
 * it as a TransactionUiState: isLoading and transactions are its names for what this state holds.
 */
data class UiState(
    val filter: TransactionFilter,
    val transactionList: List<Transaction>,
    val transactionTypes: List<TransactionType>,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val isFinished: Boolean = false,
) {
    val isLoading: Boolean get() = isRefreshing || isLoadingMore

    val transactions: List<Transaction> get() = transactionList
}
