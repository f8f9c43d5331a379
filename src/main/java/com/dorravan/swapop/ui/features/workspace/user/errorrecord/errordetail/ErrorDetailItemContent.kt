/*
 * Renders the battery error at index through ComposeUtils.ErrorDetailInfo; index must lie within
 * items, or the lookup throws.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.ComposeUtils

@Composable
fun LazyItemScope.ErrorDetailItemContent(items: List<BatteryError>, index: Int) =
    items[index].let { t ->
        ComposeUtils.ErrorDetailInfo(t)
    }
