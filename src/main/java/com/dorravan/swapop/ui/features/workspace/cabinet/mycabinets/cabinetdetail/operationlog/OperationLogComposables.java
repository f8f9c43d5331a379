/*
 * Holds one static d_2 built once from a fixed key, false and the operation log item lambda, for
 * all callers to share.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog;

import androidx.compose.runtime.internal.d_2;

public abstract class OperationLogComposables {
    public static final d_2 content = new d_2(976035937, false, OperationLogItemKt.getOperationLogItem());
}
