/*
 * Wraps the list spacer item from ListSpacerItemKt once, at class load, in a single untracked
 * composable lambda under its own fixed key.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ErrorDetailComposables {
    public static final ComposableLambdaImpl listSpacer;

    static {
        Object listSpacerItem = ListSpacerItemKt.getListSpacerItem();
        listSpacer = new ComposableLambdaImpl(1463928380, false, listSpacerItem);
    }
}
