// Stand-in for the AMap map SDK's drawing parameters (com.amap.api.maps.model.AMapPara): the line join types.
package com.amap.api.maps.model;

public class AMapPara {
    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }
}
