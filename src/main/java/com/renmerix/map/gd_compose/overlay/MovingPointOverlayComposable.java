/*
 * Replays a moving-point overlay composable call. The constructor snapshots its eleven inputs, and
 * invoke supplies the Composer and a new changed-flags int. Everything is forwarded unchanged to
 * MovingPointOverlayKt.restartMovingPointOverlay, which returns the result.
 */
package com.renmerix.map.gd_compose.overlay;

import androidx.compose.runtime.Composer;

import com.amap.api.maps.model.BitmapDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class MovingPointOverlayComposable implements Function2 {
    public final List $points;
    public final BitmapDescriptor $icon;
    public final boolean $visible;
    public final int $zIndex;
    public final long $duration;
    public final float $width;
    public final boolean $loop;
    public final float $speed;
    public final Function1 $content;
    public final int $$changed;
    /**
     * $$changed and $$default are the flags from the original call. They are passed through
     * without being read here.
     */
    public final int $$default;

    public MovingPointOverlayComposable(List points, BitmapDescriptor icon, boolean visible, int zIndex, long duration, float width, boolean loop, float speed, Function1 content, int changed, int defaultFlags) {
        this.$points = points;
        this.$icon = icon;
        this.$visible = visible;
        this.$zIndex = zIndex;
        this.$duration = duration;
        this.$width = width;
        this.$loop = loop;
        this.$speed = speed;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A non-Integer second argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing, before the restart function runs.
        int intValue = ((Integer) changedArg).intValue();
        // The argument order matches the constructor order exactly, so the positions stay in line
        // as long as both are edited together.
        return MovingPointOverlayKt.restartMovingPointOverlay(this.$points, this.$icon, this.$visible, this.$zIndex, this.$duration, this.$width, this.$loop, this.$speed, this.$content, this.$$changed, this.$$default, composer, intValue);
    }
}
