/*
 * Logs failures and messages at warn level through Timber, nothing more.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import timber.log.Timber

// The detail's log lines. A failed call's message has already been shown by the network layer
// (every failure goes to the app's error events), so a failure is only logged here.

internal fun Throwable.report() = Timber.w(this)

/**
 * The string is the message itself, not a tag.
 */
internal fun String.logW() = Timber.w(this)
