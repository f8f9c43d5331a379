package com.dorravan.swapop.ui.features.workspace.user.errorrecord;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps ListSpacerItem.INSTANCE once at class load, so every use shares listSpacer.
 */
public abstract class ErrorRecordComposables {
    public static final ComposableLambdaImpl listSpacer;

    static {
        ListSpacerItem listSpacerItem = ListSpacerItem.INSTANCE;
        listSpacer = new ComposableLambdaImpl(1009349471, false, listSpacerItem);
    }
}
