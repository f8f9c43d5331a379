/*
 * Two constants, each holding two ints passed in the order icon then description and read back
 * through getIconRes and getContentDesc. $ENTRIES builds Kotlin's EnumEntries view of values()
 * once.
 */
package com.dorravan.swapop.ui.widget;

public enum ToolbarAction {
    SCAN_QR(2131165358, 2131558795),
    FILTER(2131165265, 2131558614);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int contentDesc;

    ToolbarAction(int iconRes, int contentDesc) {
        this.iconRes = iconRes;
        this.contentDesc = contentDesc;
    }

    public final int getContentDesc() {
        return contentDesc;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
