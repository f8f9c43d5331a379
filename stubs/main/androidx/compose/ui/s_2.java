// Stand-in for androidx.compose.ui.Modifier.Node under its shrunk name s_2.
package androidx.compose.ui;

public abstract class s_2 extends Modifier.Node {
}
