/*
 * Passes each event from eventFlowHolder.sharedEvents to handleLoginError as it arrives.
 */
package com.dorravan.swapop.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun LoginViewModel.collectLoginErrors() {
    eventFlowHolder
        .sharedEvents
        .collectLatest { handleLoginError(it) }
}
