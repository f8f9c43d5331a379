/*
 * Builds two static d_2 values once, at class load, each from a fixed integer key, false, and the
 * content of LazyItemContent's spacer or loading instance.
 */
package com.dorravan.swapop.ui.widget;

/** Cached composable lambdas. */
public abstract class WidgetComposableCache {

    public static final androidx.compose.runtime.internal.d_2 primaryLambda
            = new androidx.compose.runtime.internal.d_2(1399493558, false, LazyItemContent.Companion.getSpacerInstance().getContent());

    public static final androidx.compose.runtime.internal.d_2 secondaryLambda
            = new androidx.compose.runtime.internal.d_2(-1488371183, false, LazyItemContent.Companion.getLoadingInstance().getContent());
}
