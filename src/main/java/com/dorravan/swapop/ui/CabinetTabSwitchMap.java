/*
 * Fills a table once, when the class loads, indexed by CabinetDetailTab position, that gives each
 * tab a case number starting at 1: position 0 gets 1 and position 1 gets 2. A slot left at 0
 * carries no case number.
 */
package com.dorravan.swapop.ui;

import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem;
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailTab;

public abstract class CabinetTabSwitchMap {
    public static final int[] $SwitchMap$com$dorravan$swapop$ui$features$workspace$cabinet$mycabinets$cabinetdetail$CabinetDetailTab;

    static {
        // Sized by the enum's constant count at run time, so any slot past the two filled here
        // stays 0.
        int[] is = new int[CabinetDetailTab.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading SWAP_RECORD throws NoSuchFieldError if the enum lacks that constant at run
            // time; the catch then skips the store, which leaves slot 1 at 0 instead of failing
            // class initialization.
            CabinetDetailTab tab = CabinetDetailTab.SWAP_RECORD;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        // A second table gives WorkspaceMenuItem ordinals the numbers 1 to 14, PUT_ON_SHELF first
        // and VIEW_OTP last, and each store is guarded in the same way.
        int[] is1 = new int[WorkspaceMenuItem.values().length];
        try {
            is1[WorkspaceMenuItem.PUT_ON_SHELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.PUT_OFF_SHELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.MY_CABINETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.BIND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.UNBIND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.CHANGE_BIND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.COUPON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.ERROR_RECORD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.FREE_DEPOSIT_GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.USER_PLANS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.BATTERY_QUERY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.TRANSACTION_RECORD.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.BATTERY_SETTINGS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[WorkspaceMenuItem.VIEW_OTP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravan$swapop$ui$features$workspace$cabinet$mycabinets$cabinetdetail$CabinetDetailTab = is;
    }
}
