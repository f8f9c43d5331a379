/*
 * Builds one static d_2 value at class load from a fixed key, false, and ColumnContent's
 * column-instance content.
 */
package com.dorravan.swapop.ui.widget;

/** Cached composable lambda. */
public abstract class WidgetComposables {

    public static final androidx.compose.runtime.internal.d_2 lambda
            = new androidx.compose.runtime.internal.d_2(-1824882003, false, ColumnContent.Companion.getColumnInstance().getContent());
}
