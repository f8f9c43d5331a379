/*
 * Suspends the caller for the length of the view model's fetchPage() call and adds nothing else.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

suspend fun TransactionViewModel.loadSuspend() {
    fetchPage()
}
