/*
 * Zero-argument wrapper that forwards to a stored callback. Every index runs that callback once
 * and returns Unit.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PutOnShelfCallback implements Function0 {
    public final int index;
    public final Function0 callback;

    /**
     * index only selects a switch branch, and all branches call the same callback.
     */
    public PutOnShelfCallback(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 callback = this.callback;
        switch (this.index) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // Only index 2 checks for null; every other index invokes callback directly, so
                // those indices need a non-null callback.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
