/*
 * Keeps the listener the map hands over on activate and drops it on deactivate, so listener is
 * null before activation and after deactivation.
 */
package com.dorravan.swapop.ui.features.map;

import com.amap.api.maps.LocationSource;

public final class MapLocationSource implements LocationSource {
    public LocationSource.OnLocationChangedListener listener;

    @Override
    public final void activate(LocationSource.OnLocationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void deactivate() {
        this.listener = null;
    }
}
