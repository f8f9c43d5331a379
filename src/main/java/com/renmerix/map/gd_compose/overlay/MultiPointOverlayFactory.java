/*
 * Holds the map applier and the starting settings of a multi-point overlay. Node creation waits
 * until invoke is called, and invoke then hands the six values in constructor order to
 * MultiPointOverlayKt.createNode.
 */
package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.BitmapDescriptor;
import com.renmerix.map.gd_compose.MapApplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MultiPointOverlayFactory implements Function0 {
    public final MapApplier $applier;
    public final List $points;
    public final Function1 $infoWindow;
    /**
     * A long identifier that is stored and forwarded as it is.
     */
    public final long $id;
    public final boolean $visible;
    public final BitmapDescriptor $icon;

    public MultiPointOverlayFactory(MapApplier applier, List points, Function1 infoWindow, long id, boolean visible, BitmapDescriptor icon) {
        this.$applier = applier;
        this.$points = points;
        this.$infoWindow = infoWindow;
        this.$id = id;
        this.$visible = visible;
        this.$icon = icon;
    }

    @Override // Function0
    public final Object invoke() {
        // A new call to createNode happens on every invoke, because the factory keeps no reference
        // to a node it has produced.
        return MultiPointOverlayKt.createNode(this.$applier, this.$points, this.$infoWindow, this.$id, this.$visible, this.$icon);
    }
}
