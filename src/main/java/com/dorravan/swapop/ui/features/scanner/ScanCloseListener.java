/*
 * Click handler for ScanQrCodeActivity whose action is fixed by kind: 0 closes the scanner, and
 * any other value opens the system photo picker limited to images, so a code can be read from a
 * saved picture.
 */
package com.dorravan.swapop.ui.features.scanner;

import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ScanCloseListener implements View.OnClickListener {

    public final ScanQrCodeActivity activity;
    public final int kind;

    public ScanCloseListener(ScanQrCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                // Finishing without setResult leaves the caller with Android's default cancelled
                // result.
                activity.finish();
                return;
            default:
                // launches the image picker
                // Only the media type is set on the request before it is launched.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                activity.resultLauncher.launch(request);
        }
    }
}
