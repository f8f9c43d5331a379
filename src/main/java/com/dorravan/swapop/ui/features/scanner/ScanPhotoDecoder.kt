/*
 * Decodes a code from a picked photo: compresses the image at the Uri, decodes the resulting file
 * to a bitmap and runs the scan kit decoder in photo mode. Invoking it as a coroutine body just
 * calls decode.
 */
package com.dorravan.swapop.ui.features.scanner

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import com.dorravan.swapop.ui.compressImage
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Photo Scan Logic
 */
class ScanPhotoDecoder(private val activity: ScanQrCodeActivity, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body (ScanResultCallback launches it): decodes. */
    override suspend fun invoke(scope: CoroutineScope) = decode()

    suspend fun decode() {
        val path = compressImage(uri)
        val hmsScans = ScanUtil.decode(
            activity,
            HmsScanFrame(BitmapFactory.decodeFile(path)),
            HmsScanFrameOptions.Creator().setPhotoMode(true).setParseResult(false).create()
        ).hmsScans
        
        // getOrNull tolerates a null or empty result array; with no display text nothing is
        // returned and the activity stays open.
        if (hmsScans?.getOrNull(0)?.showResult != null) {
            Intent().apply { putExtra("scan_result", hmsScans[0]?.showResult) }
                .let { activity.setResult(Activity.RESULT_OK, it); activity.finish() }
        }
    }
}
