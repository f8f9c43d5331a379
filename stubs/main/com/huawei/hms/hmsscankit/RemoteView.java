// Stand-in for the Huawei scan kit's camera scan view com.huawei.hms.hmsscankit.RemoteView (not served by a
// registry). The camera is a device: this view shows no preview and delivers no frames, so its result callback is
// never called; the torch is a flag. Only the members the app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;
    private boolean lightOn;

    RemoteView(Activity activity) {
        super(activity);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return lightOn;
    }

    /** Turns the torch on or off; answers whether it is on now. */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
        // the real view turns the torch off when the camera is released
        lightOn = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The box is ignored here, unlike the scan kit, where it limits the area of the preview
         * that is scanned.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /**
         * The formats are ignored here, while the scan kit looks only for the given code types.
         */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
