package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import app.ui.common.UiHelpers;

import core.CoroutineUnit;

import pages.AppPages;

import functions.ComposeContentFunction;
import functions.Function0;

import navigation.NavigationHelpersKt;

public final class IndexedComposable implements ComposeContentFunction {
    public final Function0 onAction;
    public final int changed;
    public final int kind;

    /**
     * The parameter order differs from the field order: i is changed, i2 is kind, then the
     * callback.
     */
    public IndexedComposable(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.onAction = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 4 each pick a named composable; every other value, negatives included, goes
        // to ActionBar. Each branch passes changed with bit 0 forced on, so 2 becomes 3.
        switch (i) {
            case 0:
                int changed = e_2.c0(this.changed | 1);
                AppPages.ActionRow(this.onAction, composer, changed);
                break;
            case 1:
                int changed2 = e_2.c0(this.changed | 1);
                NavigationHelpersKt.ActionItem(this.onAction, composer, changed2);
                break;
            case 2:
                int changed3 = e_2.c0(this.changed | 1);
                NavigationHelpersKt.ActionPanel(this.onAction, composer, changed3);
                break;
            case 3:
                int changed4 = e_2.c0(this.changed | 1);
                UiHelpers.ActionCard(this.onAction, composer, changed4);
                break;
            case 4:
                int changed5 = e_2.c0(this.changed | 1);
                UiHelpers.ActionSection(this.onAction, composer, changed5);
                break;
            default:
                int changed6 = e_2.c0(this.changed | 1);
                AppPages.ActionBar(this.onAction, composer, changed6);
                break;
        }
        return CoroutineUnit.INSTANCE;
    }
}
