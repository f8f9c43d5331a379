package com.dorravan.swapop.ui.features.scanner;

import android.view.View;

import activityresult.MediaRequest;
import resultcontract.PickMediaType;

/**
 * Kind 0 closes the scanner, and any other value opens the image picker through the activity's
 * result launcher.
 */
public final class ScanCloseListener implements View.OnClickListener {

    public final ScanQrCodeActivity activity;
    public final int kind;

    public ScanCloseListener(ScanQrCodeActivity scanQrCodeActivity, int value) {
        this.kind = value;
        this.activity = scanQrCodeActivity;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                // launches the image picker
                MediaRequest request = new MediaRequest();
                // Only the media type is set on the request before it is launched.
                request.mediaType = PickMediaType.INSTANCE;
                activity.resultLauncher.launch(request);
        }
    }
}
