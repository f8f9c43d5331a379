// Stand-in for the Huawei scan kit's com.huawei.hms.ml.scan.HmsScanFrameOptions and its Creator: how a still image
// is decoded (photo mode: a photo rather than a camera frame, so the decoder tries harder).
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    private final boolean photoMode;
    private final boolean parseResult;

    HmsScanFrameOptions(boolean photoMode, boolean parseResult) {
        this.photoMode = photoMode;
        this.parseResult = parseResult;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public boolean isParseResult() {
        return parseResult;
    }

    public static class Creator {
        private boolean photoMode;
        private boolean parseResult = true;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(photoMode, parseResult);
        }
    }
}
