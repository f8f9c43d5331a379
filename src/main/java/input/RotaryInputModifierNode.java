/*
 * Modifier node that only stores two mutable Function1 callbacks for rotary scroll events and
 * defines no behaviour of its own.
 */
package input;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.p_2;

import kotlin.jvm.functions.Function1;

public final class RotaryInputModifierNode extends Modifier.Node implements p_2 {
    public Function1 onPreRotaryScrollEvent;
    public Function1 onRotaryScrollEvent;
}
