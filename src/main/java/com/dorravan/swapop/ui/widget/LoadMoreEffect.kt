/*
 * Calls loadMore only when the list has reached the bottom and no load is already in progress.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.runtime.State

internal fun loadMoreEffect(
    loading: Boolean,
    loadMore: () -> Unit,
    reachedBottom: State<Boolean>,
) {
    if (reachedBottom.value && !loading) {
        loadMore()
    }
}
