// Stand-in for the AMap map SDK's polyline options (com.amap.api.maps.model.PolylineOptions): the join and cap
// types the overlays name.
package com.amap.api.maps.model;

public final class PolylineOptions {
    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }

    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }
}
