package input;

import androidx.compose.ui.node.p_2;
import androidx.compose.ui.s_2;

import functions.Function1;

public final class RotaryInputModifierNode extends s_2 implements p_2 {
    /**
     * Both handlers are mutable and may be replaced after the node is created.
     */
    public Function1 onPreRotaryScrollEvent;
    public Function1 onRotaryScrollEvent;
}
