/*
 * Stores the arguments of one ListComposables.ItemList call and issues it again when invoked with
 * a Composer: the modifier, the enabled and selected flags, the list state, the items, the
 * per-item content, a header, a dismiss callback and a footer. The changed word has bit 0 set and
 * goes through updateChangedFlags. defaultFlags is copied to a local and passed unchanged. The
 * header is held in a Function3 field, and invoke casts it back to the constructor's parameter
 * type.
 */
package com.dorravan.swapop.ui.widget;

import androidx.compose.foundation.lazy.F_2;

import kotlin.Unit;

import java.util.List;

import lists.ListComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final F_2 listState;
    public final List items;
    public final Function1 itemContent;
    public final Function3 header;
    public final Function0 onDismiss;
    public final Function0 footer;
    public final int changed;
    public final int defaultFlags;

    public ListLambda(androidx.compose.ui.Modifier modifier,
                      boolean enabled,
                      boolean selected,
                      F_2 listState,
                      List items,
                      Function1 itemContent,
                      androidx.compose.runtime.internal.d_2 header,
                      Function0 onDismiss,
                      Function0 footer,
                      int changed,
                      int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.listState = listState;
        this.items = items;
        this.itemContent = itemContent;
        this.header = header;
        this.onDismiss = onDismiss;
        this.footer = footer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int arg1 = defaultFlags;
        // The cast of header cannot fail, because the constructor only accepts that type. A null
        // header passes through the cast as null.
        ListComposables.ItemList(modifier, enabled, selected, listState, items, itemContent, (androidx.compose.runtime.internal.d_2) header, onDismiss, footer, composer, arg0, arg1);
        return Unit.INSTANCE;
    }
}
