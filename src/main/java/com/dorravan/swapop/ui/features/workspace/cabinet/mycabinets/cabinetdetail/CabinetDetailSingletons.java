/*
 * Holds two d_2 objects built at class load; placeholder's initializer comes first in the text, so
 * it is built before CabinetDetailLambda, which wraps TopBarContent.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

public abstract class CabinetDetailSingletons {
    public static final androidx.compose.runtime.internal.d_2 CabinetDetailLambda;
    /** The hint of the door sheet's reason field. */
    public static final androidx.compose.runtime.internal.d_2 placeholder =
            new androidx.compose.runtime.internal.d_2(-1226583904, false, CabinetDetailComposables.ReasonHint);
    static {
        CabinetDetailLambda = new androidx.compose.runtime.internal.d_2(827528228, false, CabinetDetailComposables.TopBarContent);
    }
}
