/*
 * Replays one of six action composables with a stored Function0 and changed mask when invoked with
 * a composer. Kinds 0 to 4 choose ActionRow, ActionItem, ActionPanel, ActionCard and ActionSection
 * across AppPages, ToolPages and UiHelpers; any other value renders AppPages.ActionBar. Each
 * branch passes updateChangedFlags(changed | 1), and the call returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import pages.AppPages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.ToolPages;

public final class IndexedComposable implements Function2<Object, Object, Object> {
    /**
     * Handed unchanged to whichever target kind selects; it is the only value the targets receive
     * besides the composer and mask.
     */
    public final Function0 onAction;
    public final int changed;
    public final int kind;

    public IndexedComposable(int changed, int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed next and must be a non-null Integer, though its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppPages.ActionRow(this.onAction, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.ActionItem(this.onAction, composer, changed2);
                break;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolPages.ActionPanel(this.onAction, composer, changed3);
                break;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ActionCard(this.onAction, composer, changed4);
                break;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.ActionSection(this.onAction, composer, changed5);
                break;
            default:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 5, negative kinds and anything above 4 all land here.
                AppPages.ActionBar(this.onAction, composer, changed6);
                break;
        }
        return Unit.INSTANCE;
    }
}
