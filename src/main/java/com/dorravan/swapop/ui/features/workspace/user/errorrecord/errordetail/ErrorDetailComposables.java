package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps ListSpacerItem.INSTANCE once at class load, so every use shares listSpacer.
 */
public abstract class ErrorDetailComposables {
    public static final ComposableLambdaImpl listSpacer;

    static {
        ListSpacerItem listSpacerItem = ListSpacerItem.INSTANCE;
        listSpacer = new ComposableLambdaImpl(1463928380, false, listSpacerItem);
    }
}
