package androidx.compose.foundation.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The look of a selectable item (AppUtils.rememberDimmedColors): whether it is selected, its shape,
 * its dimmed background and its border.
 */
class SelectableLook(
    val selected: Boolean,
    val shape: Shape,
    val background: Color,
    val border: BorderStroke,
)
