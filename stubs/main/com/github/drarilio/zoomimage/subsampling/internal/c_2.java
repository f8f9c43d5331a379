// Stand-in for the zoomimage library's ExifOrientationHelper under its shrunk name c_2: built from an EXIF
// orientation; c is the rotation in degrees that orientation asks for. The library is not on the class path.
package com.github.drarilio.zoomimage.subsampling.internal;

import androidx.exifinterface.media.ExifInterface;

public final class c_2 {
    public final int exifOrientation;
    public final int c;

    public c_2(int exifOrientation) {
        this.exifOrientation = exifOrientation;
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                this.c = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                this.c = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                this.c = 270;
                break;
            default:
                this.c = 0;
        }
    }
}
