/*
 * Wraps the list spacer item from ListSpacerItemKt once, at class load, in a single untracked
 * composable lambda with a fixed key.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ErrorRecordComposables {
    public static final ComposableLambdaImpl listSpacer;

    static {
        Object listSpacerItem = ListSpacerItemKt.getListSpacerItem();
        listSpacer = new ComposableLambdaImpl(1009349471, false, listSpacerItem);
    }
}
