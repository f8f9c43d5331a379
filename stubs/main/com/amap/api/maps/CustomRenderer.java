// Stand-in for the AMap map SDK's OpenGL overlay renderer (com.amap.api.maps.CustomRenderer).
package com.amap.api.maps;

import android.opengl.GLSurfaceView;

public interface CustomRenderer extends GLSurfaceView.Renderer {
    void onMapReferencechanged();
}
