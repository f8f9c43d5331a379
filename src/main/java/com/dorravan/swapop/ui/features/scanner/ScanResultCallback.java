package com.dorravan.swapop.ui.features.scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.U_2;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.ml.scan.HmsScan;

import activityresult.ScanResultListener;

import kotlinx.coroutines.B_2;

public final class ScanResultCallback implements OnResultCallback, ScanResultListener {

    public final ScanQrCodeActivity activity;

    public ScanResultCallback(ScanQrCodeActivity scanQrCodeActivity) {
        this.activity = scanQrCodeActivity;
    }

    @Override
    public void onImagePicked(Object obj) {
        Uri it = (Uri) obj;
        // A null Uri means no image was picked, and nothing is decoded then.
        if (it != null) {
            B_2.v(U_2.i(activity), null, null, new ScanPhotoDecoder(activity, it), 3);
        }
    }

    @Override
    public void onResult(HmsScan[] hmsScans) {
        // Only the first code is used. A null or empty array, or an empty original value, leaves
        // the scanner open.
        if (hmsScans != null && hmsScans.length != 0) {
            HmsScan firstScan = hmsScans[0];
            if (firstScan != null && !TextUtils.isEmpty(firstScan.getOriginalValue())) {
                // The returned text is showResult, not the original value checked above, and
                // callers read it from the "scan_result" extra.
                String result = hmsScans[0].showResult;
                Intent intent = new Intent();
                intent.putExtra("scan_result", result);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
