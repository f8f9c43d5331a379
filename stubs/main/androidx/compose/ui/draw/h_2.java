// Stand-in for androidx.compose.ui.draw.ClipKt and DrawModifierKt (merged) under the shrunk name h_2:
// b(modifier, shape) = modifier.clip(shape), d(modifier, block) = modifier.drawBehind(block).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    public static t_2 b(Modifier modifier, Shape shape) {
        return t_2.of(ClipKt.clip(modifier, shape));
    }

    public static t_2 d(Modifier modifier, Function1<? super DrawScope, Unit> block) {
        return t_2.of(DrawModifierKt.drawBehind(modifier, block));
    }
}
