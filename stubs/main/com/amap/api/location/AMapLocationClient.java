// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient). It is a device
// that can't be had here: the position comes from a setting, the system property "swapop.location" =
// "lat,lng" (default DEFAULT_LOCATION); "none" stands for a device without a fix (error code 12, as the
// SDK answers without a location permission, which is checked too). Only the members the app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "swapop.location";
    public static final String DEFAULT_LOCATION = "22.543000,114.057000";
    /** The SDK's error code for a fix refused for want of a location permission. */
    public static final int ERROR_NO_PERMISSION = 12;

    /**
     * Recorded and never read: nothing here refuses to locate before privacy consent, as the SDK
     * does.
     */
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastFix;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Reports a fix to the listeners on the main thread, as the SDK does; the position is fixed, so
     * continuous mode reports it once per start. */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            AMapLocation fix = takeFix();
            // Only the once flag is read: mode and interval change nothing, where the SDK keeps
            // locating at the interval in continuous mode.
            if (option.isOnceLocation()) {
                started = false;
            }
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The last good fix this client took, or else the device's cached position (the setting). */
    public AMapLocation getLastKnownLocation() {
        if (lastFix != null) {
            return lastFix;
        }
        double[] position = position();
        return position == null ? null : fix(position);
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }

    private AMapLocation takeFix() {
        double[] position = position();
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (position == null || !permitted) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.setErrorCode(ERROR_NO_PERMISSION);
            failed.setLocationDetail(position == null ? "no location" : "no location permission");
            return failed;
        }
        lastFix = fix(position);
        return lastFix;
    }

    private static AMapLocation fix(double[] position) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(position[0]);
        location.setLongitude(position[1]);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The setting's "lat,lng", or null for "none" or a value that isn't a position. */
    private static double[] position() {
        String value = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
