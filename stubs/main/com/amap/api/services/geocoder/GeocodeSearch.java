// Stand-in for the AMap search SDK's geocoder (com.amap.api.services.geocoder.GeocodeSearch), a map service
// that can't be had here: reverse geocoding answers plainly from the coordinates.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Context context;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context;
    }

    /** The address of the query's point: "Near <lat>, <lng>" (6 decimals). */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query.getPoint();
        if (point == null) {
            throw new AMapException("invalid parameter");
        }
        // The radius and coordinate type of the query are ignored, whereas the SDK's lookup uses
        // them.
        return new RegeocodeAddress(String.format(Locale.US, "Near %.6f, %.6f", point.getLatitude(), point.getLongitude()));
    }
}
