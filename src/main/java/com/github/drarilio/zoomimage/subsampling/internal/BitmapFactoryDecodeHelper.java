/*
 * Groups an image source, its info and flags with a region decoder and an input stream that close
 * releases, so the helper can be used in try-with-resources. close recycles the decoder and then
 * closes the stream, passing over either one that is null, and rethrows any failure unchanged.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

import android.graphics.BitmapRegionDecoder;

import d1.ImageInfo;
import d1.ImageSource;

import java.io.BufferedInputStream;

public final class BitmapFactoryDecodeHelper implements AutoCloseable {
    public final c_2 exifOrientationHelper; // c_2: the ExifOrientationHelper stand-in
    public final ImageInfo imageInfo;
    public BufferedInputStream inputStream;
    public final ImageSource imageSource;
    public BitmapRegionDecoder regionDecoder;
    public final boolean supportRegion;

    public BitmapFactoryDecodeHelper(ImageSource imageSource, ImageInfo imageInfo, boolean supportRegion, c_2 exifOrientationHelper) {
        this.imageSource = imageSource;
        this.imageInfo = imageInfo;
        this.supportRegion = supportRegion;
        this.exifOrientationHelper = exifOrientationHelper;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        try {
            BitmapRegionDecoder bitmapRegionDecoder = this.regionDecoder;
            if (bitmapRegionDecoder != null) {
                bitmapRegionDecoder.recycle();
            }
            BufferedInputStream bufferedInputStream = this.inputStream;
            if (bufferedInputStream != null) {
                bufferedInputStream.close();
            }
        } catch (Throwable th) {
            // Any Throwable, including an IOException from the stream, is rethrown as it is, even
            // though close declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        // The decoder and the stream are left out of the text.
        return "BitmapFactoryDecodeHelper(imageSource=" + this.imageSource + ", imageInfo=" + this.imageInfo + ", supportRegion=" + this.supportRegion + ", exifOrientationHelper=" + this.exifOrientationHelper + ')';
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown with its own type; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
