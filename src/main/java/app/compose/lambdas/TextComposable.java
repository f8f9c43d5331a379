/*
 * Captures the arguments of one AppPages.StyledTextItem call: the text, softWrap flag, modifier,
 * alpha, two long colors, a click callback and the changed mask. It replays that call with the
 * given composer each time it is invoked and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.g;

import kotlin.Unit;

import pages.AppPages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2<Object, Object, Object> {
    public final float alpha;
    public final long backgroundColor;
    /**
     * color and backgroundColor are both raw longs, so swapping them at construction still
     * compiles and swaps them in the rendered item.
     */
    public final long color;
    public final g text;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;
    public final boolean softWrap;

    public TextComposable(g text, boolean softWrap, Modifier modifier, float alpha, long color, long backgroundColor, Function1 onClick, int changed) {
        this.text = text;
        this.softWrap = softWrap;
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 forces bit 0 on before it is passed along. changedArg is only unboxed, so it must be
        // a non-null Integer even though its value is unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go out in constructor order, with the composer and the derived mask appended
        // after onClick.
        AppPages.StyledTextItem(this.text, this.softWrap, this.modifier, this.alpha, this.color, this.backgroundColor, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
