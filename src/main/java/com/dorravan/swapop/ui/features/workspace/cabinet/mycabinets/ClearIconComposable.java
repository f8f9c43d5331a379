/*
 * Builds an ImageVector named "Filled.Clear" from a fixed list of points on the first call that is
 * not skipped, keeps it in a static field, and passes it with the text "clear" and the
 * StatusColors tint to p1.b.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import androidx.compose.animation.core.g1_2;
import androidx.compose.ui.graphics.W;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.graphics.vector.J;

import kotlin.Unit;
import theme.StatusColors;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ClearIconComposable implements Function2 {
    public static final ClearIconComposable INSTANCE = new ClearIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        // Skip recomposition when nothing changed and skipping is allowed
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When the static field already holds a vector, the construction below is skipped and
            // that same object is reused.
            androidx.compose.ui.graphics.vector.ImageVector cachedIcon = e1.i_2.e;
            // Build the "Filled.Clear" vector once and cache it
            if (cachedIcon == null) {
                androidx.compose.ui.graphics.vector.f_2 f_2Var = new androidx.compose.ui.graphics.vector.f_2("Filled.Clear",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = J.a;
                W v_2Var = new W(v_2.b);
                g1_2 path = new g1_2(2);
                // The node list is read from path here, gets its first point node now and the
                // Close node after the eleven path calls, and is the list passed to f_2.a below.
                ArrayList nodes = path.a;
                nodes.add(new androidx.compose.ui.graphics.vector.o_2(19.0f, 6.41f));
                path.e(17.59f, 5.0f);
                path.e(12.0f, 10.59f);
                path.e(6.41f, 5.0f);
                path.e(5.0f, 6.41f);
                path.e(10.59f, 12.0f);
                path.e(5.0f, 17.59f);
                path.e(6.41f, 19.0f);
                path.e(12.0f, 13.41f);
                path.e(17.59f, 19.0f);
                path.e(19.0f, 17.59f);
                path.e(13.41f, 12.0f);
                nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                androidx.compose.ui.graphics.vector.f_2.a(f_2Var, nodes, v_2Var);
                cachedIcon = f_2Var.b().getImageVector();
                e1.i_2.e = cachedIcon;
            }
            androidx.compose.material3.p1.b(cachedIcon, "clear", null, StatusColors.getTint(), $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
