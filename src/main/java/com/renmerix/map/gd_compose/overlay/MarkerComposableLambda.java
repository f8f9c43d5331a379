/*
 * Captures every argument of one marker composable call, including the composer bookkeeping ints,
 * so that the same call can be replayed later from a Composer and a changed-flags value. Each
 * instance is immutable: the constructor sets every field once. invoke unboxes the Integer and
 * passes all captured values unchanged to one of two MarkerKt restart functions, which it picks
 * from selector. The two restart functions take identical parameter lists, so one instance shape
 * serves both.
 */
package com.renmerix.map.gd_compose.overlay;

import androidx.compose.runtime.Composer;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.animation.Animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The first invoke argument must be a Composer and the second a boxed int. Both casts throw
 * ClassCastException on any other type, and unboxing a null second argument throws
 * NullPointerException.
 */
public final class MarkerComposableLambda implements Function2 {
    // 0 restarts the marker composable, anything else the marker window composable
    public final int selector;
    public final MarkerState $markerState;
    public final float $alpha;
    public final boolean $infoWindowEnabled;
    /**
     * The long is stored and forwarded as it is and is never split or read here.
     */
    public final long $anchor;
    public final boolean $visible;
    public final boolean $draggable;
    public final boolean $isFlat;
    public final BitmapDescriptor $icon;
    public final float $rotation;
    public final Object $tag;
    public final String $title;
    public final String $snippet;
    public final boolean $clickable;
    public final float $zIndex;
    public final Animation $animation;
    public final Animation.AnimationListener $animationListener;
    public final Function1 $onClick;
    public final Function1 $onInfoWindowClick;
    public final Function3 $content;
    /**
     * These three ints are forwarded untouched to the restart function. This class never tests
     * their bits, so their meaning is defined entirely by MarkerKt.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The parameter order here, with infoWindowEnabled after zIndex, matches the order both
     * restart functions take. The field declaration order does not, so keep the two calls below in
     * this order.
     */
    public MarkerComposableLambda(MarkerState markerState, float alpha, long anchor, boolean visible, boolean draggable, boolean isFlat, BitmapDescriptor icon, float rotation, Object tag, String title, String snippet, boolean clickable, float zIndex, boolean infoWindowEnabled, Animation animation, Animation.AnimationListener animationListener, Function1 onClick, Function1 onInfoWindowClick, Function3 content, int changed, int changed1, int defaultFlags, int selector) {
        // The selector is stored first, but nothing here reads fields during construction, so the
        // assignment order has no effect.
        this.selector = selector;
        this.$markerState = markerState;
        this.$alpha = alpha;
        this.$anchor = anchor;
        this.$visible = visible;
        this.$draggable = draggable;
        this.$isFlat = isFlat;
        this.$icon = icon;
        this.$rotation = rotation;
        this.$tag = tag;
        this.$title = title;
        this.$snippet = snippet;
        this.$clickable = clickable;
        this.$zIndex = zIndex;
        this.$infoWindowEnabled = infoWindowEnabled;
        this.$animation = animation;
        this.$animationListener = animationListener;
        this.$onClick = onClick;
        this.$onInfoWindowClick = onInfoWindowClick;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched exactly. Every other value, including negative or large ones, falls to
        // the default branch, so an unexpected selector still replays the marker window rather
        // than failing.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The integer from the caller is the fresh changed-flags value for this restart.
                // It is separate from the captured $$changed and $$changed1, which describe the
                // original call.
                int intValue = ((Integer) changedArg).intValue();
                return MarkerKt.restartMarker(this.$markerState, this.$alpha, this.$anchor, this.$visible, this.$draggable, this.$isFlat, this.$icon, this.$rotation, this.$tag, this.$title, this.$snippet, this.$clickable, this.$zIndex, this.$infoWindowEnabled, this.$animation, this.$animationListener, this.$onClick, this.$onInfoWindowClick, this.$content, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // This argument list is identical to the case 0 call. Any parameter added to one
                // restart function must be added to both calls and to the constructor.
                return MarkerKt.restartMarkerInfoWindow(this.$markerState, this.$alpha, this.$anchor, this.$visible, this.$draggable, this.$isFlat, this.$icon, this.$rotation, this.$tag, this.$title, this.$snippet, this.$clickable, this.$zIndex, this.$infoWindowEnabled, this.$animation, this.$animationListener, this.$onClick, this.$onInfoWindowClick, this.$content, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
        }
    }
}
