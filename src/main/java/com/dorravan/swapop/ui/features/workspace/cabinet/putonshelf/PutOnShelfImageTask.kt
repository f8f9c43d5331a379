package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The shelf photo's task as a launched block (MapActionHandler mode 2, once the camera permission
 * is granted): [AddTempPhotoJob] of [uri], the compressed photo's path going to [onAddPhoto].
 */
class PutOnShelfImageTask(
    private val onAddPhoto: (Any?) -> Any?,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddTempPhotoJob({ onAddPhoto(it) }, uri)
    }
}
