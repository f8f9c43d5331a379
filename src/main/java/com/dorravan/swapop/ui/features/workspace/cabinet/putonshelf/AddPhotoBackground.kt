package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.AppColors

/**
 * The draw block behind the add-photo icon (PutOnShelfComposable 0): a filled circle. The shared
 * dispatcher ComposeLambda holds the same block as its case 27.
 */
object AddPhotoBackground : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawCircle(AppColors.backgroundColor)
}
