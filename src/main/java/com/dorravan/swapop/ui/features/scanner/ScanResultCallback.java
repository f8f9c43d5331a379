/*
 * Takes both kinds of scan input for ScanQrCodeActivity. A picked image Uri is decoded by a
 * ScanPhotoDecoder coroutine in the activity's lifecycle scope. Live camera results from the scan
 * kit are also received here, and the first usable one is returned to the caller before the
 * activity closes.
 */
package com.dorravan.swapop.ui.features.scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScanResultCallback implements OnResultCallback, ActivityResultCallback<Uri> {

    public final ScanQrCodeActivity activity;

    public ScanResultCallback(ScanQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Uri it) {
        // A null Uri, which the photo picker delivers when nothing is chosen, is ignored, and the
        // scanner stays open.
        if (it != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScanPhotoDecoder(activity, it));
        }
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        if (hmsScans != null && hmsScans.length != 0) {
            HmsScan firstScan = hmsScans[0];
            if (firstScan != null && !TextUtils.isEmpty(firstScan.getOriginalValue())) {
                // Only hmsScans[0] is considered. Emptiness is checked on its original value, but
                // the string put under scan_result is showResult.
                String result = hmsScans[0].showResult;
                Intent intent = new Intent();
                intent.putExtra("scan_result", result);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
