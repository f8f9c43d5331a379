// Stand-in for the AMap location SDK's location fix: an android.location.Location with an error code and
// its detail text.
package com.amap.api.location;

public class AMapLocation extends android.location.Location {
    private int errorCode;
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }
}
