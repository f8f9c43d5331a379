/*
 * Maps each MainTab ordinal to a case number: MAP to 1, WORKSPACE to 2 and MINE to 3. A constant
 * missing at run time leaves its slot at 0.
 */
package com.dorravan.swapop.ui;

public abstract class MainTabSwitchMap {
    public static final int[] $SwitchMap$com$dorravan$swapop$ui$MainTab;

    static {
        int[] is = new int[MainTab.values().length];
        try {
            is[MainTab.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MainTab.WORKSPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MainTab.MINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravan$swapop$ui$MainTab = is;
    }
}
