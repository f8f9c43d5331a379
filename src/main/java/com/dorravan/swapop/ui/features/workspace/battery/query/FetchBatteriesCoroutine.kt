package com.dorravan.swapop.ui.features.workspace.battery.query

import com.dorravan.swapop.data.source.remote.model.request.BatteryListReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.ui.common.UiHelpers
import kotlin.coroutines.Continuation

/**
 * Requests 20 batteries and appends them to the rows already held in records.
 */
internal suspend fun BatteryQueryViewModel.fetchBatteries() {
        val req = BatteryListReq(limit = 20, page = pageNumber, sn = searchKey)
        val result = repo.listBatteries(req)
        // A failed request or missing records counts as an empty page
        val batteries = result.getOrNull()?.records?.map { r ->
            BatteryItem(
                id = r.id,
                sn = r.sn ?: "-",
                qr = r.qrCode ?: "-",
                userName = r.userName ?: "-",
                userPhone = r.phone ?: "-",
                isOnline = (r.onlineStatus == 1),
                updTime = UiHelpers.formatTime(r.updTime)
            )
        } ?: emptyList()

        // Built from records before addAll, so the new page appears once. Swapping these two lines
        // would show it twice.
        _state.update { current -> current.copy(batteries = records + batteries) }
        records.addAll(batteries)
        // A short page, including an empty one from a failure, clears hasMore.
        if (batteries.size < 20) hasMore = false
    }

/**
 * The coroutine block BatteryQueryViewModel.fetchBatteryRecords runs on the default dispatcher: one
 * fetchBatteries.
 */
class FetchBatteriesCoroutine(
    private val viewModel: BatteryQueryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchBatteries()
}

/** The view model's state flow under the name the fetches use. */
internal val BatteryQueryViewModel._state get() = stateFlow
