package com.dorravan.swapop.ui.features.workspace.battery.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the detail of the view model's battery on the IO dispatcher.
suspend fun BatteryDetailViewModel.loadDetail() {
    // Read before switching to IO, so the fetch uses the id current at call time.
    val id = sn
    withContext(Dispatchers.IO) {
        BatteryDetailLoader(id, this@loadDetail).load()
    }
}
