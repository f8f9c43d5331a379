// Stand-in for the Huawei scan kit's com.huawei.hms.hmsscankit.ScanUtil: decode(context, frame, options) finds the
// codes in a still image. It hands on to ZXing (com.google.zxing:core), which really decodes the image's pixels.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanFrame;
import com.huawei.hms.ml.scan.HmsScanFrameOptions;
import com.huawei.hms.ml.scan.HmsScanResult;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {
    /** The state of a result whose frame could be read (the real kit's 0 = success). */
    public static final int SUCCESS = 0;
    /** The state of a result without a frame to read. */
    public static final int ERROR_NO_FRAME = 1;

    public static HmsScanResult decode(Context context, HmsScanFrame frame, HmsScanFrameOptions options) {
        Bitmap bitmap = frame == null ? null : frame.getBitmap();
        if (bitmap == null) {
            return new HmsScanResult(ERROR_NO_FRAME, new HmsScan[0]);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (options == null || options.isPhotoMode()) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        MultiFormatReader reader = new MultiFormatReader();
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException first) {
            try {
                result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (ReaderException second) {
                return new HmsScanResult(SUCCESS, new HmsScan[0]);
            }
        }
        // At most one code is returned, since ZXing's MultiFormatReader reads one per image, and
        // parseResult is ignored, so showResult is always the raw text, unlike the scan kit.
        return new HmsScanResult(SUCCESS, new HmsScan[]{new HmsScan(result.getText(), result.getText())});
    }
}
