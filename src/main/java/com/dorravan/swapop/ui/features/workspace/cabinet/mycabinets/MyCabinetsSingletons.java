/*
 * Creates one ComposableLambda around ClearIconComposable.INSTANCE at class load, with a fixed key
 * and tracking off, which every caller shares.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

public abstract class MyCabinetsSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda ClearIconSingleton;
    static {
        ClearIconSingleton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(189189726, false, ClearIconComposable.INSTANCE);
    }
}
