package com.dorravan.swapop.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun LoginViewModel.collectLoginErrors() {
    getDiskFlowInstance()
        .Throwables
        .collectLatest { handleLoginError(it) }
}
