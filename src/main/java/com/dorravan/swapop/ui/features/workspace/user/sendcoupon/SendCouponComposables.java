/*
 * Builds five untracked composable lambdas once, at class load, each under its own key. Three wrap
 * CouponTextButtonContent's first, second and ok blocks, and two wrap CouponErrorContent's
 * unavailable and errorDetails blocks. textButtonContent and fourthContent are not new wrappers:
 * they hold the same objects as firstButton and okButton.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SendCouponComposables {
    public static final ComposableLambdaImpl unavailableContent;
    public static final ComposableLambdaImpl secondButton;
    public static final ComposableLambdaImpl errorDetailsContent;
    public static final ComposableLambdaImpl okButton;
    public static final ComposableLambdaImpl firstButton;
    /** The confirm label, as the battery type dialog names it. */
    public static final ComposableLambdaImpl textButtonContent;
    /** The "OK" label, as the form's closing button names it. */
    public static final ComposableLambdaImpl fourthContent;

    static {
        CouponTextButtonContent couponTextButtonContent = CouponTextButtonContent.first;
        firstButton = new ComposableLambdaImpl(-1528773083, false, couponTextButtonContent);
        couponTextButtonContent = CouponTextButtonContent.second;
        secondButton = new ComposableLambdaImpl(-1405491417, false, couponTextButtonContent);
        couponTextButtonContent = CouponTextButtonContent.ok;
        okButton = new ComposableLambdaImpl(1459336756, false, couponTextButtonContent);
        CouponErrorContent couponErrorContent = CouponErrorContent.unavailable;
        unavailableContent = new ComposableLambdaImpl(-725687347, false, couponErrorContent);
        couponErrorContent = CouponErrorContent.errorDetails;
        errorDetailsContent = new ComposableLambdaImpl(1630740652, false, couponErrorContent);
        // This must come after firstButton and okButton are assigned, since these two lines copy
        // their values.
        textButtonContent = firstButton;
        fourthContent = okButton;
    }
}
