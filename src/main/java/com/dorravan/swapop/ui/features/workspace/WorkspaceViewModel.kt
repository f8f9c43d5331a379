/*
 * Holds the workspace cabinet counts and exposes them as a read-only StateFlow.
 * refreshCabinetCount launches a coroutine in viewModelScope that sets isRefreshing, then asks the
 * repository for a summary on the IO dispatcher. On success it copies the counts into the state,
 * and it clears the flag afterwards.
 */
package com.dorravan.swapop.ui.features.workspace

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.CabinetRepository as WorkspaceRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkspaceViewModel(
    private val repo: WorkspaceRepo
) : ViewModel() {

    /**
     * Every count stays null until the first successful fetch, and isRefreshing starts as false.
     */
    @Keep
    data class CabinetCountState(
        val total: Int? = null,
        val disabled: Int? = null,
        val fault: Int? = null,
        val online: Int? = null,
        val offline: Int? = null,
        val isRefreshing: Boolean = false
    )

    private val _cabinetCountState =
        MutableStateFlow(CabinetCountState())
    val cabinetCountState = _cabinetCountState.asStateFlow()

    fun refreshCabinetCount() {
        viewModelScope.launch {
            // Each step uses update with copy, so only the named fields change and every other
            // field keeps its current value.
            _cabinetCountState.update { it.copy(isRefreshing = true) }
            fetchCabinetCount()
            _cabinetCountState.update { it.copy(isRefreshing = false) }
        }
    }

    // 请求失败时保留原有数量
    private suspend fun fetchCabinetCount() = withContext(Dispatchers.IO) {
        // A null from getOrNull skips the update entirely.
        repo.fetchCabinetSummary().getOrNull()?.let { resp ->
            _cabinetCountState.update { v ->
                v.copy(
                    total = resp.count,
                    disabled = resp.disabledCount,
                    fault = resp.faultCount,
                    online = resp.onlineCount,
                    offline = resp.offlineCount
                )
            }
        }
    }

}
