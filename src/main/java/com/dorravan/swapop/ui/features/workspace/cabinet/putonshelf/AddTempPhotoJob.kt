/*
 * Compresses the photo at tempUri and passes the result to onAddPhoto; a null tempUri throws
 * NullPointerException.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import android.net.Uri
import com.dorravan.swapop.ui.compressImage

suspend fun AddTempPhotoJob(
    onAddPhoto: (String?) -> Unit,
    tempUri: Uri?
) {
    onAddPhoto(compressImage(tempUri!!))
}
