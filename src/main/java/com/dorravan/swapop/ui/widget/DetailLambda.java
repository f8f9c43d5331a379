/*
 * Captures every argument of one ComposeUtils.InfoRow call and, when invoked with a Composer,
 * issues that call again with the same title, subtitle, count, selected and expanded flags,
 * duration, padding and info callback. The stored changed word has bit 0 set and is passed through
 * updateChangedFlags, and defaultFlags is forwarded as stored. All fields are final, so each
 * instance repeats exactly one fixed call.
 */
package com.dorravan.swapop.ui.widget;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final int count;
    public final boolean selected;
    public final boolean expanded;
    public final long duration;
    public final PaddingValues padding;
    public final Function1 info;
    public final int changed;
    public final int defaultFlags;

    public DetailLambda(String title,
                        String subtitle,
                        int count,
                        boolean selected,
                        boolean expanded,
                        long duration,
                        PaddingValues padding,
                        Function1 info,
                        int changed,
                        int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.selected = selected;
        this.expanded = expanded;
        this.duration = duration;
        this.padding = padding;
        this.info = info;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // With changed 2 the value sent to updateChangedFlags is 3, and with 3 it stays 3 because
        // bit 0 is already set.
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComposeUtils.InfoRow(title, subtitle, count, selected, expanded, duration, padding, info, composer, arg0, defaultFlags);
        return Unit.INSTANCE;
    }
}
