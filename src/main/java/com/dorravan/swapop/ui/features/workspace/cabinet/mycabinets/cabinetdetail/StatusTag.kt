/*
 * Pairs a cabin status label with the colour it is shown in.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.ui.graphics.Color
import app.dynamic.MessageWithArgs

data class StatusTag(
    val text: MessageWithArgs,
    val color: Color,
)
