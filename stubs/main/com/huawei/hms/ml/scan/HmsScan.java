// Stand-in for the Huawei scan kit's com.huawei.hms.ml.scan.HmsScan: one recognised code. originalValue is the raw
// text of the code; showResult is the text to show (the raw text, as no result parsing is done here).
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;
    public String showResult;

    public HmsScan(String originalValue, String showResult) {
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }
}
