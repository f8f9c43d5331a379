// Stand-in for the AMap map SDK's map view (com.amap.api.maps.MapView), a renderer that can't be had here: a plain
// view group that lays out the markers it is given at their places around the camera (Web Mercator at the camera's
// zoom), each marker as the view its icon was drawn from (or the icon's bitmap), with the title above it while its
// info window shows, and a dot at "my location". A tap on a marker goes to the map's marker-click listener, a tap
// elsewhere to its map-click listener with the point under the finger.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapView extends ViewGroup implements Marker.Owner {
    private final AMap map;
    private final Map<Marker, LinearLayout> markerViews = new LinkedHashMap<>();
    private final View myLocationDot;

    public MapView(Context context) {
        super(context);
        map = new AMap(this);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        myLocationDot = new View(context);
        myLocationDot.setBackground(dot);
        myLocationDot.setContentDescription("my location");
        myLocationDot.setVisibility(GONE);
        addView(myLocationDot);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * These lifecycle hooks do nothing here, where the SDK's view needs each one forwarded to run
     * its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** The view that shows a marker (its icon view, and its title while the info window shows), or null. */
    public View getMarkerView(Marker marker) {
        return markerViews.get(marker);
    }

    void onMarkerAdded(Marker marker) {
        LinearLayout holder = new LinearLayout(getContext());
        holder.setOrientation(LinearLayout.VERTICAL);
        holder.setTag(marker);
        holder.setOnClickListener(v -> {
            if (marker.isClickable()) {
                map.clickMarker(marker);
            }
        });
        markerViews.put(marker, holder);
        addView(holder);
        onMarkerChanged(marker);
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        LinearLayout holder = markerViews.get(marker);
        if (holder == null) {
            return;
        }
        holder.removeAllViews();
        if (marker.isInfoWindowShown()) {
            // Only the title as plain text; the SDK's default info window also shows the marker's
            // snippet.
            TextView info = new TextView(getContext());
            info.setText(marker.getTitle());
            info.setBackgroundColor(Color.WHITE);
            holder.addView(info);
        }
        holder.addView(iconView(marker.getIcon()));
        holder.setAlpha(marker.getAlpha());
        holder.setRotation(marker.getRotateAngle());
        holder.setVisibility(marker.isVisible() ? VISIBLE : GONE);
        holder.setZ(marker.getZIndex());
        requestLayout();
    }

    private View iconView(BitmapDescriptor icon) {
        View view = icon == null ? null : icon.getView();
        // A free view is shown live, so later changes to it appear, unlike the SDK, whose fromView
        // icons are bitmaps drawn once.
        if (view != null && view.getParent() == null) {
            return view;
        }
        ImageView image = new ImageView(getContext());
        if (icon != null) {
            image.setImageBitmap(icon.getBitmap());
        } else {
            GradientDrawable pin = new GradientDrawable();
            pin.setColor(Color.RED);
            pin.setSize(24, 24);
            image.setImageDrawable(pin);
        }
        return image;
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        LinearLayout holder = markerViews.remove(marker);
        if (holder != null) {
            holder.removeAllViews();
            removeView(holder);
        }
        map.forget(marker);
    }

    private double worldSize() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2.0, map.getCameraPosition().zoom);
    }

    private static double mercatorX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double mercatorY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** The pixel in this view where a point shows. */
    public float[] toScreen(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double size = worldSize();
        // Only target and zoom count: the camera's bearing and tilt, which turn and tilt the SDK's
        // map, are not applied.
        float x = (float) (getWidth() / 2.0 + (mercatorX(point.longitude) - mercatorX(target.longitude)) * size);
        float y = (float) (getHeight() / 2.0 + (mercatorY(point.latitude) - mercatorY(target.latitude)) * size);
        return new float[] {x, y};
    }

    /** The point under a pixel of this view. */
    public LatLng fromScreen(float x, float y) {
        LatLng target = map.getCameraPosition().target;
        double size = worldSize();
        double mx = mercatorX(target.longitude) + (x - getWidth() / 2.0) / size;
        double my = mercatorY(target.latitude) + (y - getHeight() / 2.0) / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, mx * 360.0 - 180.0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
        int dot = Math.round(16 * getResources().getDisplayMetrics().density);
        myLocationDot.measure(MeasureSpec.makeMeasureSpec(dot, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dot, MeasureSpec.EXACTLY));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Map.Entry<Marker, LinearLayout> entry : markerViews.entrySet()) {
            Marker marker = entry.getKey();
            View view = entry.getValue();
            if (marker.getPosition() == null) {
                continue;
            }
            float[] at = toScreen(marker.getPosition());
            int left = Math.round(at[0] - view.getMeasuredWidth() * marker.getAnchorU());
            int top = Math.round(at[1] - view.getMeasuredHeight() * marker.getAnchorV());
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
        Location location = map.getMyLocation();
        myLocationDot.setVisibility(location == null ? GONE : VISIBLE);
        if (location != null) {
            float[] at = toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            int half = myLocationDot.getMeasuredWidth() / 2;
            myLocationDot.layout(Math.round(at[0]) - half, Math.round(at[1]) - half, Math.round(at[0]) + half, Math.round(at[1]) + half);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every finger lift is a map tap, even after a drag, and no gesture pans or zooms the
        // camera as on the SDK's view.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.clickMap(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }

    /** The camera's position (as AMap.getCameraPosition). */
    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }
}
