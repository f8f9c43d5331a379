package com.dorravan.swapop.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun LoginViewModel.collectLoginErrors() {
    diskCache
        .sharedEvents
        .collectLatest { handleLoginError(it) }
}
