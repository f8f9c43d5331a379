// Stand-in for androidx.compose.ui.ComposedModifierKt (merged statics) under its shrunk name a_2:
// b(modifier, factory) = modifier.composed(factory), d(composer, modifier) = materializeModifier.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static t_2 b(Modifier modifier, Function3 factory) {
        return t_2.of(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory));
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
