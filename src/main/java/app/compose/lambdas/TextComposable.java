package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.ui.t_2;
import androidx.compose.ui.text.g;

import core.CoroutineUnit;

import pages.AppPages;

import functions.ComposeContentFunction;
import functions.Function1;

public final class TextComposable implements ComposeContentFunction {
    public final float alpha;
    public final long backgroundColor;
    public final long color;
    public final g text;
    public final t_2 modifier;
    public final Function1 onValueChange;
    public final int flags;
    public final boolean softWrap;

    /**
     * color and backgroundColor are both long, so swapping them at a call site compiles and
     * silently exchanges the two colours.
     */
    public TextComposable(g text, boolean softWrap, t_2 modifier, float alpha, long color, long backgroundColor, Function1 onValueChange, int flags) {
        this.text = text;
        this.softWrap = softWrap;
        this.modifier = modifier;
        this.alpha = alpha;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags | 1 forces bit 0 on before it is passed along. obj2 is only unboxed, so it must be
        // a non-null Integer even though its value is unused.
        int changed = e_2.c0(this.flags | 1);
        long backgroundColor = this.backgroundColor;
        AppPages.StyledTextItem(this.text, this.softWrap, this.modifier, this.alpha, this.color, backgroundColor, this.onValueChange, composer, changed);
        return CoroutineUnit.INSTANCE;
    }
}
