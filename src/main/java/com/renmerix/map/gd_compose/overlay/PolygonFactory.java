/*
 * Defers creation of a polygon node. The constructor captures the map applier and the initial
 * shape and style values, and invoke passes all nine in constructor order to PolygonKt.createNode,
 * returning the node it builds.
 */
package com.renmerix.map.gd_compose.overlay;

import com.amap.api.maps.model.AMapPara;
import com.renmerix.map.gd_compose.MapApplier;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PolygonFactory implements Function0 {
    public final MapApplier $applier;
    public final List $points;
    /**
     * Both colours are longs, stored and forwarded without any conversion in this class.
     */
    public final long $fillColor;
    public final long $strokeColor;
    public final float $strokeWidth;
    /**
     * The join type comes from AMapPara, not from PolylineOptions as in the polyline factory, so
     * the two factories are not interchangeable.
     */
    public final AMapPara.LineJoinType $strokeJoinType;
    public final List $holes;
    public final boolean $geodesic;
    public final float $zIndex;

    public PolygonFactory(MapApplier applier, List points, long fillColor, long strokeColor, float strokeWidth, AMapPara.LineJoinType strokeJoinType, List holes, boolean geodesic, float zIndex) {
        this.$applier = applier;
        this.$points = points;
        this.$fillColor = fillColor;
        this.$strokeColor = strokeColor;
        this.$strokeWidth = strokeWidth;
        this.$strokeJoinType = strokeJoinType;
        this.$holes = holes;
        this.$geodesic = geodesic;
        this.$zIndex = zIndex;
    }

    @Override // Function0
    public final Object invoke() {
        // Each invoke creates a node anew, because this class does not remember the result of an
        // earlier call.
        return PolygonKt.createNode(this.$applier, this.$points, this.$fillColor, this.$strokeColor, this.$strokeWidth, this.$strokeJoinType, this.$holes, this.$geodesic, this.$zIndex);
    }
}
