/*
 * Fills a circle of the given radius, centred at (centerX, centerY), with one fixed dark blue
 * colour.
 */
package com.dorravan.swapop.ui.features.workspace

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.BehindDrawer(radius: Float, centerX: Float, centerY: Float) {
    drawCircle(
        Color(0xFF152032),
        radius = radius,
        center = Offset(centerX, centerY)
    )
}
