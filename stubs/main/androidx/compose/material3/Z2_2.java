// Stand-in for androidx.compose.material3.NavigationBarKt under its shrunk name Z2_2: b is
// RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
// interactionSource), the colours given as the J2_2 stand-in.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Z2_2 {
    private Z2_2() {
    }

    /**
     * A null colors throws here, even where defaults would have the library supply its default
     * colours.
     */
    @SuppressWarnings("unchecked")
    public static void b(RowScope rowScope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, J2_2 colors,
            MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors.toColors(),
                interactionSource, composer, changed, defaults);
    }
}
