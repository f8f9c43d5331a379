/*
 * Fixed set of workspace menu entries, each pairing two Android resource ids, displayName and
 * icon, which callers read through the getters.
 */
package com.dorravan.swapop.ui.features.workspace;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkspaceMenuItem {
    PUT_ON_SHELF(2131558472, 2131165393),

     PUT_OFF_SHELF(2131558471, 2131165392),

     MY_CABINETS(2131558708, 2131165396),

     BIND(2131558447, 2131165394),

     UNBIND(2131558460, 2131165395),

     /**
      * Shares icon id 2131165394 with BIND, so the two entries differ only in displayName.
      */
     CHANGE_BIND(2131558448, 2131165394),

     COUPON(2131558811, 2131165399),

     ERROR_RECORD(2131558612, 2131165324),

     FREE_DEPOSIT_GROUP(2131558618, 2131165330),

     USER_PLANS(2131558901, 2131165329),

     BATTERY_QUERY(2131558452, 2131165315),

     TRANSACTION_RECORD(2131558882, 2131165328),

     BATTERY_SETTINGS(2131558453, 2131165308),

     VIEW_OTP(2131558908, 2131165325);

    private final int displayName;

    private final int icon;

    /**
     * Built once from values() to back the Kotlin entries list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    WorkspaceMenuItem(int displayName, int icon) {
        this.displayName = displayName;
        this.icon = icon;
    }

    public final int getDisplayName() {
        return this.displayName;
    }

    public final int getIcon() {
        return this.icon;
    }
}
