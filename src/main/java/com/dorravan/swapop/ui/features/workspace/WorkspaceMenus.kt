/*
 * Exposes the workspace menu's three sections as getters without backing fields, each re-reading
 * its WorkspaceMenuGroups list on every access.
 */
package com.dorravan.swapop.ui.features.workspace

/**
 * The three sections of the workspace menu, top to bottom: cabinet tools, user tools, battery tools.
 */
object WorkspaceMenus {
    val topSectionItems: List<WorkspaceMenuItem> get() = WorkspaceMenuGroups.shelfItems
    val middleSectionItems: List<WorkspaceMenuItem> get() = WorkspaceMenuGroups.cabinetItems
    val bottomSectionItems: List<WorkspaceMenuItem> get() = WorkspaceMenuGroups.batteryItems
}
