/*
 * Defers creation of a moving-point overlay node until the holder calls invoke. It captures the
 * map applier and the initial overlay settings, and each invoke passes them unchanged to
 * MovingPointOverlayKt.createNode.
 */
package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.BitmapDescriptor;
import com.renmerix.map.gd_compose.MapApplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MovingPointOverlayFactory implements Function0 {
    public final MapApplier $applier;
    public final List $points;
    public final int $zIndex;
    public final boolean $visible;
    public final Function1 $content;
    public final BitmapDescriptor $icon;
    public final float $width;
    public final float $speed;
    /**
     * $duration is a long, unlike the float $width and $speed, and it is passed on without
     * conversion.
     */
    public final long $duration;

    public MovingPointOverlayFactory(MapApplier applier, List points, int zIndex, boolean visible, Function1 content, BitmapDescriptor icon, float width, float speed, long duration) {
        this.$applier = applier;
        this.$points = points;
        this.$zIndex = zIndex;
        this.$visible = visible;
        this.$content = content;
        this.$icon = icon;
        this.$width = width;
        this.$speed = speed;
        this.$duration = duration;
    }

    @Override // Function0
    public final Object invoke() {
        // Nothing is cached, so each call to invoke asks createNode for a new node built from the
        // same captured values.
        return MovingPointOverlayKt.createNode(this.$applier, this.$points, this.$zIndex, this.$visible, this.$content, this.$icon, this.$width, this.$speed, this.$duration);
    }
}
