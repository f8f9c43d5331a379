/*
 * Splits the WorkspaceMenuItem entries into three fixed lists, one per workspace section. Each of
 * the fourteen entries appears in exactly one list, and each list keeps the order written here.
 */
package com.dorravan.swapop.ui.features.workspace;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkspaceMenuGroups {

    // Cabinet
    public static final List<WorkspaceMenuItem> shelfItems = CollectionsKt.listOf(new WorkspaceMenuItem[]{
            WorkspaceMenuItem.PUT_ON_SHELF,
            WorkspaceMenuItem.PUT_OFF_SHELF,
            WorkspaceMenuItem.MY_CABINETS});

    /**
     * Holds eight entries. BIND and CHANGE_BIND here carry the same icon id.
     */
    public static final List<WorkspaceMenuItem> cabinetItems = CollectionsKt.listOf(new WorkspaceMenuItem[]{
            WorkspaceMenuItem.BIND,
            WorkspaceMenuItem.UNBIND,
            WorkspaceMenuItem.CHANGE_BIND,
            WorkspaceMenuItem.COUPON,
            WorkspaceMenuItem.ERROR_RECORD,
            WorkspaceMenuItem.FREE_DEPOSIT_GROUP,
            WorkspaceMenuItem.USER_PLANS,
            WorkspaceMenuItem.VIEW_OTP});

    // Battery
    public static final List<WorkspaceMenuItem> batteryItems = CollectionsKt.listOf(new WorkspaceMenuItem[]{
            WorkspaceMenuItem.BATTERY_QUERY,
            WorkspaceMenuItem.TRANSACTION_RECORD,
            WorkspaceMenuItem.BATTERY_SETTINGS});
}
