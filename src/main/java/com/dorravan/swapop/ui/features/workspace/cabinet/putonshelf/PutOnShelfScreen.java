/*
 * Deferred call to putOnShelfBody. The constructor captures the UI state, coroutine scope,
 * callbacks and change flags, and each invoke repeats the call with the composer it is given. The
 * changedArg from the caller is not used; only the stored flags are forwarded.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.Composer;

import app.ui.pages.PutOnShelfPages;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PutOnShelfScreen implements Function2 {
    public final Function2 fields;
    public final int changed;
    public final Function0 onSubmit;
    public final CoroutineScope scope;
    public final Function0 onBack;
    public final Function1 onRemovePhoto;
    public final Function1 onAddPhoto;
    public final Function1 onAddressChange;
    public final UiState uiState;

    /**
     * Arguments are stored in the order putOnShelfBody receives them, with changed coming last
     * where the call passes the composer and flags.
     */
    public PutOnShelfScreen(UiState uiState, CoroutineScope scope, Function0 onBack, Function1 onAddressChange, Function1 onAddPhoto, Function1 onRemovePhoto, Function2 fields, Function0 onSubmit, int changed) {
        this.uiState = uiState;
        this.scope = scope;
        this.onBack = onBack;
        this.onAddressChange = onAddressChange;
        this.onAddPhoto = onAddPhoto;
        this.onRemovePhoto = onRemovePhoto;
        this.fields = fields;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags get their lowest bit set before being passed through updateChangedFlags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 fields = this.fields;
        Function0 onSubmit = this.onSubmit;
        // All fields are final, so every invoke passes the same captured uiState; a newer state
        // can only arrive through a new PutOnShelfScreen.
        PutOnShelfPages.putOnShelfBody(this.uiState, this.scope, this.onBack, this.onAddressChange, this.onAddPhoto, this.onRemovePhoto, fields, onSubmit, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
