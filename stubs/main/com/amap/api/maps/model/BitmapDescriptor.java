// Stand-in for the AMap map SDK's marker image (com.amap.api.maps.model.BitmapDescriptor). Beside the bitmap it
// keeps the view it was drawn from (fromView), so the stand-in map view can show that view as the marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final View view;

    BitmapDescriptor(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    /** The view this image was drawn from, or null. */
    public View getView() {
        return view;
    }
}
