/*
 * Holds one static d_2 built once from a fixed key, false and the swap record composable, for all
 * callers to share.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord;

import androidx.compose.runtime.internal.d_2;

public abstract class SwapRecordComposables {
    public static final d_2 content = new d_2(1599631855, false, SwapRecordComposableKt.SwapRecordComposable());
}
