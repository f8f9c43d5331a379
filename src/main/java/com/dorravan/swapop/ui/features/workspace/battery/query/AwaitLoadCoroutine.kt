/*
 * Runs the battery list fetch as a suspend block: awaitLoad forwards to fetchBatteries, and
 * AwaitLoadCoroutine's invoke calls it while ignoring the scope and completion arguments.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun BatteryQueryViewModel.awaitLoad() { fetchBatteries() }

/**
 * The first load, launched by BatteryQueryViewModel's constructor.
 */
class AwaitLoadCoroutine(
    private val viewModel: BatteryQueryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.awaitLoad()
}
