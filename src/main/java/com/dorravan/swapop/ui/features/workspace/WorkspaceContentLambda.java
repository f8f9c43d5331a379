/*
 * Recompose lambda for two workspace composables, each given the stored route: kind 0 draws
 * WorkspaceSection.SectionTitle, and any other kind draws ToolPages.ForgetAction.
 */
package com.dorravan.swapop.ui.features.workspace;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import navigation.ToolPages;

import screens.WorkspaceSection;

public final class WorkspaceContentLambda implements Function2 {

    public final String route;
    public final int flags;
    public final int kind;

    public WorkspaceContentLambda(String route, int flags, int kind) {
        this.kind = kind;
        this.route = route;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, which Compose reads
                // as a forced call, so the composable runs again with the same route.
                WorkspaceSection.SectionTitle(route, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                ToolPages.ForgetAction(route, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
