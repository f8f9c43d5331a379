package com.dorravan.swapop.ui.features.workspace;

import androidx.compose.runtime.o_2;

import core.CoroutineUnit;

import functions.ComposeContentFunction;

import navigation.NavigationHelpersKt;

import screens.WorkspaceScreenKt;

/**
 * Kind 0 renders SectionTitle and any other value renders ForgetAction, both with the same route
 * and flags.
 */
public final class WorkspaceContentLambda implements ComposeContentFunction {

    public final String route;
    public final int flags;
    public final int kind;

    public WorkspaceContentLambda(String route, int flags, int kind) {
        this.kind = kind;
        this.route = route;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;

        switch (kind) {
            case 0:
                // flags | 1 sets the lowest bit before passing the flags on, so 4 becomes 5 and 5
                // stays 5.
                WorkspaceScreenKt.SectionTitle(route, composer, androidx.compose.runtime.e_2.c0(flags | 1));
                return CoroutineUnit.INSTANCE;
            default:
                NavigationHelpersKt.ForgetAction(route, composer, androidx.compose.runtime.e_2.c0(flags | 1));
                return CoroutineUnit.INSTANCE;
        }
    }
}
