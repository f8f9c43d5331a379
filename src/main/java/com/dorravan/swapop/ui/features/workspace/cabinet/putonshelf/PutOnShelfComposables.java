/*
 * Builds three static ComposableLambda objects, each wrapping one PutOnShelfComposable instance
 * under a fixed key with tracking off. buttonContent draws the add-photo icon (index 0),
 * messageContent the location icon (index 1) and iconContent the scan-QR icon (index 2).
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PutOnShelfComposables {
    public static final ComposableLambda buttonContent;
    public static final ComposableLambda iconContent;
    public static final ComposableLambda messageContent;

    static {
        PutOnShelfComposable buttonLambda = PutOnShelfComposable.INSTANCE;
        buttonContent = ComposableLambdaKt.composableLambdaInstance(-1513368271, false, buttonLambda);
        PutOnShelfComposable messageLambda = PutOnShelfComposable.MESSAGE_INSTANCE;
        messageContent = ComposableLambdaKt.composableLambdaInstance(-299499953, false, messageLambda);
        PutOnShelfComposable iconLambda = PutOnShelfComposable.ICON_INSTANCE;
        iconContent = ComposableLambdaKt.composableLambdaInstance(1129606925, false, iconLambda);
    }
}
