/*
 * Flash-button click handler for ScanQrCodeActivity, chosen by kind. Kind 0 only hands the flash
 * button a kind-1 instance, so the light cannot be toggled until that first click has run. Kind 1
 * toggles the scanner light through the activity's RemoteView and swaps the button's top drawable
 * to match the state.
 */
package com.dorravan.swapop.ui.features.scanner;

import android.view.View;

import databinding.ScanActivityBinding;

import com.huawei.hms.hmsscankit.RemoteView;

public final class ScanLightButtonListener implements View.OnClickListener {

    public final int kind;
    public final ScanQrCodeActivity activity;
    public final ScanActivityBinding binding;

    public ScanLightButtonListener(ScanQrCodeActivity activity, ScanActivityBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                // installs the light toggle on the flash button
                binding.flashBtn.setOnClickListener(new ScanLightButtonListener(activity, binding, 1));
                return;
            default:
                RemoteView remoteView = activity.remoteView;
                // A null remoteView takes this branch as if the light were off: nothing is
                // switched, but the button still gets the same drawable as when the light is
                // turned on.
                if (remoteView == null || !remoteView.getLightStatus()) {
                    RemoteView remoteView2 = activity.remoteView;
                    if (remoteView2 != null) {
                        remoteView2.switchLight();
                    }
                    binding.flashBtn.setCompoundDrawablesWithIntrinsicBounds(0, 2131165279, 0, 0);
                } else {
                    RemoteView remoteView3 = activity.remoteView;
                    if (remoteView3 != null) {
                        remoteView3.switchLight();
                    }
                    binding.flashBtn.setCompoundDrawablesWithIntrinsicBounds(0, 2131165278, 0, 0);
                }
        }


    }
}
