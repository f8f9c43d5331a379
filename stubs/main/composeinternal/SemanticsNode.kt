// Stand-in for the internal constructor of androidx.compose.ui.semantics.SemanticsNode: a function of the same name
// building the real node (the layout node is the composeinternal.LayoutNode stand-in's real one).
package composeinternal

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

fun SemanticsNode(
    outerSemanticsNode: Modifier.Node,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode,
    unmergedConfig: SemanticsConfiguration,
): SemanticsNode = ComposeInternalAccess.semanticsNode(outerSemanticsNode, mergingEnabled, layoutNode.layoutNode, unmergedConfig)
