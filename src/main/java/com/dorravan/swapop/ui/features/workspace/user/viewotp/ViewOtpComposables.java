/*
 * Wraps OtpOutlinedButtonContent's content once, at class load, in a single untracked composable
 * lambda with a fixed key, shared as outlinedButtonContent.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ViewOtpComposables {
    public static final ComposableLambdaImpl outlinedButtonContent;

    static {
        Object otpOutlinedButtonContent = OtpOutlinedButtonContent.INSTANCE.getContent();
        outlinedButtonContent = new ComposableLambdaImpl(-511582467, false, otpOutlinedButtonContent);
    }
}
