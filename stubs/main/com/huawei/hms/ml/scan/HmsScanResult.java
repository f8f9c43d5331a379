// Stand-in for the Huawei scan kit's com.huawei.hms.ml.scan.HmsScanResult: the state of a decode and the codes it
// found (empty when none).
package com.huawei.hms.ml.scan;

public class HmsScanResult {
    private final int state;
    private final HmsScan[] hmsScans;

    public HmsScanResult(int state, HmsScan[] hmsScans) {
        this.state = state;
        this.hmsScans = hmsScans;
    }

    public int getState() {
        return state;
    }

    public HmsScan[] getHmsScans() {
        return hmsScans;
    }
}
