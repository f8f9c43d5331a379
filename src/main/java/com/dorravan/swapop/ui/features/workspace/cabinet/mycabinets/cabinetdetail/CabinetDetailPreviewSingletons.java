/*
 * Builds three d_2 objects once at class load, in the order TopBarLambda, ContentLambda,
 * FooterLambda, each from a fixed int key, false and a content object.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

public abstract class CabinetDetailPreviewSingletons {
    public static final androidx.compose.runtime.internal.d_2 ContentLambda;
    public static final androidx.compose.runtime.internal.d_2 FooterLambda;
    public static final androidx.compose.runtime.internal.d_2 TopBarLambda;
    static {
        // TopBarLambda wraps the value getCabinetDetailLazyItem() returns at class load, not a
        // member of CabinetDetailComposables.
        TopBarLambda = new androidx.compose.runtime.internal.d_2(-1814761872, false, CabinetDetailLazyItemKt.getCabinetDetailLazyItem());
        ContentLambda = new androidx.compose.runtime.internal.d_2(461433172, false, CabinetDetailComposables.ListContent);
        FooterLambda = new androidx.compose.runtime.internal.d_2(-780364285, false, CabinetDetailComposables.EmptyContent);
    }
}
