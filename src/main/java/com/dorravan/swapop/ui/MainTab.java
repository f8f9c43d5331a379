/*
 * Lists three main tabs, each with a route string and four resource ids. StatusContentLambda draws
 * a tab's icon from the selected or unselected id and draws its label from iconText.
 */
package com.dorravan.swapop.ui;

public enum MainTab {

    MAP("home_map_route", 2131165335, 2131165336, 2131558586, 2131558586),
    WORKSPACE("workspace_route", 2131165397, 2131165398, 2131558913, 2131558913),
    MINE("mine_route", 2131165367, 2131165368, 2131558706, 2131558706);

    /**
     * Built once from values(), so getEntries returns the constants in declaration order: MAP,
     * WORKSPACE, MINE.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String route;
    private final int selectedIcon;
    private final int unselectedIcon;
    private final int iconText;
    private final int titleText;

    MainTab(final String pRouter, final int pSelectedIcon, final int pUnselectedIcon, final int pIconText, final int pTitleText) {
        this.route = pRouter;
        this.selectedIcon = pSelectedIcon;
        this.unselectedIcon = pUnselectedIcon;
        this.iconText = pIconText;
        this.titleText = pTitleText;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return MainTab.$ENTRIES;
    }

    /**
     * A string resource id, resolved through stringResource when a tab label is drawn.
     */
    public final int getIconText() {
        return this.iconText;
    }

    public final String getRoute() {
        return this.route;
    }

    public final int getSelectedIcon() {
        return this.selectedIcon;
    }

    public final int getUnselectedIcon() {
        return this.unselectedIcon;
    }
}
