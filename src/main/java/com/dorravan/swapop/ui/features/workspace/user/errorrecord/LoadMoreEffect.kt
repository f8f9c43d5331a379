/*
 * Calls onLoadMore once on the calling coroutine, without suspending.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadMoreEffect(onLoadMore: () -> Unit) {
    onLoadMore()
}
