// Stand-in for the AMap map SDK's marker (com.amap.api.maps.model.Marker): its state, shown by the stand-in map
// view (each change is handed to the view through the Owner it was added by).
package com.amap.api.maps.model;

public final class Marker {
    /** What shows the marker: the stand-in map view. */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private static int nextId;

    private final Owner owner;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private float rotateAngle;
    private float alpha;
    private boolean visible;
    private boolean draggable;
    private boolean flat;
    private float zIndex;
    private boolean infoWindowEnable;
    private boolean clickable = true;
    private boolean infoWindowShown;
    private Object object;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.id = "Marker" + (++nextId);
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.rotateAngle = options.rotateAngle;
        this.alpha = options.alpha;
        this.visible = options.visible;
        this.draggable = options.draggable;
        this.flat = options.flat;
        this.zIndex = options.zIndex;
        this.infoWindowEnable = options.infoWindowEnable;
    }

    private void changed() {
        if (!removed) {
            owner.onMarkerChanged(this);
        }
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        changed();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        changed();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public boolean isDraggable() {
        return draggable;
    }

    /**
     * Only stores the flag without calling changed(), so the map view is not told, whereas the SDK
     * applies it to the shown marker.
     */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Stores the flag only, with no changed() call; in the SDK a flat change alters how the marker
     * is drawn.
     */
    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            infoWindowShown = false;
        }
        changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Only stores the flag with no changed() call, so the view hears nothing of it.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        if (infoWindowEnable && title != null) {
            infoWindowShown = true;
            changed();
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            changed();
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.onMarkerRemoved(this);
        }
    }
}
