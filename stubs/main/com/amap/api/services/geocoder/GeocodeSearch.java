// Stand-in for the AMap search SDK's geocoder (a map service that can't be had here).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    private final Context context;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context;
    }
}
