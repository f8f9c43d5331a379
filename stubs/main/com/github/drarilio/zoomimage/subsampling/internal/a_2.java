// Stand-in for the zoomimage library's BitmapFactoryDecodeHelper under its shrunk name a_2: built from the
// image source, its info, whether region decoding is supported and the EXIF orientation helper. The library
// is not on the class path and no member is used, so this plain type only keeps them.
package com.github.drarilio.zoomimage.subsampling.internal;

import d1.g;
import d1.j_2;

public final class a_2 {
    public final j_2 imageSource;
    public final g imageInfo;
    public final boolean supportRegion;
    public final c_2 exifOrientationHelper;

    public a_2(j_2 imageSource, g imageInfo, boolean supportRegion, c_2 exifOrientationHelper) {
        this.imageSource = imageSource;
        this.imageInfo = imageInfo;
        this.supportRegion = supportRegion;
        this.exifOrientationHelper = exifOrientationHelper;
    }
}
