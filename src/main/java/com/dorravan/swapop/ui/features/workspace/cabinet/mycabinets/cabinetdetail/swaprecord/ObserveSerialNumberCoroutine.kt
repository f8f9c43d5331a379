/*
 * Searches all swap records each time the route's "sn" takes a non-empty value; the empty default
 * is skipped.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

 internal suspend fun SwapRecordViewModel.observeSerialNumber() {
        // 监听 sn 并触发搜索
        savedStateHandle.getStateFlow("sn","")
            .collectLatest { sn ->
                if (sn.isEmpty()) return@collectLatest
                Timber.d("")
                launchSearch(type = SwapRecordType.ALL, sn = sn)
            }
    }
