/*
 * Defers creation of a polyline node until invoke is called. The thirteen constructor arguments
 * are captured once, and each invoke forwards them in the same order to PolylineKt.createNode,
 * returning its result.
 */
package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.PolylineOptions;
import com.renmerix.map.gd_compose.MapApplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PolylineFactory implements Function0 {
    public final MapApplier $applier;
    public final Function1 $infoWindow;
    public final List $points;
    public final long $color;
    public final boolean $visible;
    public final boolean $geodesic;
    public final PolylineOptions.LineJoinType $joinType;
    public final PolylineOptions.LineCapType $capType;
    public final BitmapDescriptor $texture;
    public final boolean $dotted;
    /**
     * $dotted and $dashed are separate flags, and both are forwarded. Resolving a case where both
     * are true is left to createNode.
     */
    public final boolean $dashed;
    public final float $width;
    public final float $zIndex;

    /**
     * infoWindow comes second, before points, in both this constructor and the createNode call.
     * Reordering one without the other would swap arguments of different types and fail to compile
     * only where the types differ.
     */
    public PolylineFactory(MapApplier applier, Function1 infoWindow, List points, long color, boolean visible, boolean geodesic, PolylineOptions.LineJoinType joinType, PolylineOptions.LineCapType capType, BitmapDescriptor texture, boolean dotted, boolean dashed, float width, float zIndex) {
        this.$applier = applier;
        this.$infoWindow = infoWindow;
        this.$points = points;
        this.$color = color;
        this.$visible = visible;
        this.$geodesic = geodesic;
        this.$joinType = joinType;
        this.$capType = capType;
        this.$texture = texture;
        this.$dotted = dotted;
        this.$dashed = dashed;
        this.$width = width;
        this.$zIndex = zIndex;
    }

    @Override // Function0
    public final Object invoke() {
        // No node is cached, so repeated invokes produce repeated createNode calls.
        return PolylineKt.createNode(this.$applier, this.$infoWindow, this.$points, this.$color, this.$visible, this.$geodesic, this.$joinType, this.$capType, this.$texture, this.$dotted, this.$dashed, this.$width, this.$zIndex);
    }
}
