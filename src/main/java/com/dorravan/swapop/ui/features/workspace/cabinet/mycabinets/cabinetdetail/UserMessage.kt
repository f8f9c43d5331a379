package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import app.dynamic.MessageWithArgs

/**
 * Represents a user-facing message.
 */
data class UserMessage(
    val msg: MessageWithArgs?,
)
