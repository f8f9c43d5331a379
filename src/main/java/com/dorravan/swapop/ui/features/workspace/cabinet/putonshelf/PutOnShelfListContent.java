/*
 * Deferred call for the put-on-shelf photo list. The constructor captures the photo list, the add
 * and remove callbacks and the change flags, and each invoke passes them to one of two list
 * composables along with the given composer.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf;

import androidx.compose.runtime.Composer;

import app.navigation.PhotoPagesKt;
import app.ui.pages.PutOnShelfPages;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor decides index: the List constructor sets 0 and calls putOnShelfItems, and the
 * ArrayList constructor sets 1 and calls putOnShelfItemList. The two take onAdd and
 * onRemove in opposite order.
 */
public final class PutOnShelfListContent implements Function2 {
    public final int index;
    /**
     * Holds the caller's Compose change flags; invoke ORs in 1 before passing them on.
     */
    public final int changed;
    public final List pics;
    public final Function0 onAdd;
    public final Function1 onRemove;

    public PutOnShelfListContent(ArrayList pics, Function1 onRemove, Function0 onAdd, int changed) {
        // Index 1 is only ever set by this ArrayList constructor, which is what makes the
        // ArrayList cast in invoke hold.
        this.index = 1;
        this.pics = pics;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    public PutOnShelfListContent(List pics, Function0 onAdd, Function1 onRemove, int changed) {
        this.index = 0;
        this.pics = pics;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not used; only the stored flags go forward.
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0: {
                // Example: a stored changed of 4 becomes 5 before going through
                // updateChangedFlags.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PutOnShelfPages.putOnShelfItems(this.pics, this.onAdd, this.onRemove, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onAdd = this.onAdd;
                PhotoPagesKt.putOnShelfItemList((ArrayList) this.pics, this.onRemove, onAdd, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
