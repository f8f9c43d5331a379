/*
 * Wraps the PutOffShelfIconContent singleton once in a static ComposableLambda, under a fixed key
 * with tracking off, so every caller reuses the same object.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PutOffShelfComposables {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-554807387, false, PutOffShelfIconContent.INSTANCE);
}
