// Stand-in for the AMap map SDK's camera move (com.amap.api.maps.CameraUpdate): here it carries the new position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
