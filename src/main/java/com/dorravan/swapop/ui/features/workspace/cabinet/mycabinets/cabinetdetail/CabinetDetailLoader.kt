/*
 * Opens every listed door of a cabinet at the same time, then reloads the cabinet detail. The
 * top-level function starts one async OpenAllAction per cabin id in the receiver scope and
 * collects the Deferreds in the caller's list. It then waits for all of them, posts a success
 * message only when none failed, and refetches the detail in both cases. CabinetDetailLoader wraps
 * the same call as a block that takes a scope.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.response.Empty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import app.dynamic.MessageWithArgs

/**
 * 开仓门
 */
suspend fun CoroutineScope.cabinetDetailLoader(
    cabinIds: List<Int>,
    deferredList: MutableList<Deferred<Result<Empty>>>,
    viewModel: CabinetDetailViewModel,
    id: Int,
) {

    // Each door gets its own async child, so the opens run concurrently rather than one after
    // another.
    cabinIds.forEach { cabinId ->
        deferredList.add(async { OpenAllAction(id, cabinId, viewModel)() })
    }
    // Every Deferred in the list is awaited, including any the caller added before this call.
    val results = deferredList.awaitAll()
    results.toString().logW()

    // One failed Result is enough to skip the message: three doors with one failure post nothing,
    // while an empty id list has no failures and posts the success message.
    val hasFailure = results.firstOrNull { it.isFailure } != null
    if (hasFailure) {
        "openAllCabin: 有仓门开启失败".logW()
    } else {
        "openAllCabin: 所有仓门并发调用成功".logW()
        viewModel.mutableUserMsg.update {
            UserMessage(MessageWithArgs(R.string.opChange))
        }
    }
    // The doors' new states come with the detail.
    viewModel.fetchDetail(viewModel.detailState.value.serialNumber)
}

/** Open all doors as a launched block: [cabinetDetailLoader] over the door ids. */
class CabinetDetailLoader(
    private val cabinIds: List<Int>,
    private val deferredList: MutableList<Deferred<Result<Empty>>>,
    private val viewModel: CabinetDetailViewModel,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.cabinetDetailLoader(cabinIds, deferredList, viewModel, id)
    }
}
