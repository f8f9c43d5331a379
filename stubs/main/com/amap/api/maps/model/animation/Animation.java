// Stand-in for the AMap map SDK's marker animation (com.amap.api.maps.model.animation.Animation): no animation
// runs here; the listener type is what the overlays name.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
