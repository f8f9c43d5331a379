// Stand-in for androidx.compose.ui.input.rotary.RotaryInputModifierNode under its shrunk name p_2. The
// app's node that implements it declares none of the real interface's two event methods, so this one
// keeps the real supertype (DelegatableNode) only.
package androidx.compose.ui.node;

public interface p_2 extends DelegatableNode {
}
