/*
 * Compresses the image at uri and passes the result to onAddPhoto; a null uri passes null instead.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import android.net.Uri
import com.dorravan.swapop.ui.compressImage

suspend fun ResolvePhotoPathJob(
    onAddPhoto: (String?) -> Unit,
    uri: Uri?
) { onAddPhoto(uri?.let { compressImage(it) })}
