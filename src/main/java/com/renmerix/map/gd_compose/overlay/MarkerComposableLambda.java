package com.renmerix.map.gd_compose.overlay;

import androidx.compose.runtime.Composer;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.animation.Animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures every argument of one marker call so composition can re-run it with the same values.
 * One class serves two restart entry points, and selector picks between them.
 */
public final class MarkerComposableLambda implements Function2 {
    // 0 restarts the marker composable, anything else the marker window composable
    public final int selector;
    public final MarkerState $markerState;
    public final float $alpha;
    public final boolean $infoWindowEnabled;
    public final long $id;
    public final boolean $visible;
    public final boolean $draggable;
    public final boolean $isFlat;
    public final BitmapDescriptor $icon;
    public final float $anchorU;
    public final Object $tag;
    public final String $title;
    public final String $snippet;
    public final boolean $clickable;
    public final float $anchorV;
    public final Animation $animation;
    public final Animation.AnimationListener $animationListener;
    public final Function1 $leadingContent;
    public final Function1 $trailingContent;
    public final Function3 $markerWindowContent;
    /**
     * These three flag words come from the original call and go back unchanged on every restart.
     * Only the second invoke argument carries fresh flags.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * The parameter order here, with infoWindowEnabled after anchorV, matches the order both
     * restart functions take. The field declaration order does not, so keep the two calls below in
     * this order.
     */
    public MarkerComposableLambda(MarkerState markerState, float alpha, long id, boolean visible, boolean draggable, boolean isFlat, BitmapDescriptor icon, float anchorU, Object tag, String title, String snippet, boolean clickable, float anchorV, boolean infoWindowEnabled, Animation animation, Animation.AnimationListener animationListener, Function1 leadingContent, Function1 trailingContent, Function3 markerWindowContent, int changed, int changed1, int defaultFlags, int selector) {
        this.selector = selector;
        this.$markerState = markerState;
        this.$alpha = alpha;
        this.$id = id;
        this.$visible = visible;
        this.$draggable = draggable;
        this.$isFlat = isFlat;
        this.$icon = icon;
        this.$anchorU = anchorU;
        this.$tag = tag;
        this.$title = title;
        this.$snippet = snippet;
        this.$clickable = clickable;
        this.$anchorV = anchorV;
        this.$infoWindowEnabled = infoWindowEnabled;
        this.$animation = animation;
        this.$animationListener = animationListener;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$markerWindowContent = markerWindowContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return MarkerKt.restartMarker(this.$markerState, this.$alpha, this.$id, this.$visible, this.$draggable, this.$isFlat, this.$icon, this.$anchorU, this.$tag, this.$title, this.$snippet, this.$clickable, this.$anchorV, this.$infoWindowEnabled, this.$animation, this.$animationListener, this.$leadingContent, this.$trailingContent, this.$markerWindowContent, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
            // Every selector other than 0, negatives included, lands here.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return MarkerKt.restartMarkerInfoWindow(this.$markerState, this.$alpha, this.$id, this.$visible, this.$draggable, this.$isFlat, this.$icon, this.$anchorU, this.$tag, this.$title, this.$snippet, this.$clickable, this.$anchorV, this.$infoWindowEnabled, this.$animation, this.$animationListener, this.$leadingContent, this.$trailingContent, this.$markerWindowContent, this.$$changed, this.$$changed1, this.$$default, composer, intValue);
            }
        }
    }
}
