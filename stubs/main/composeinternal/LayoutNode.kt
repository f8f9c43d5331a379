// Stand-in for androidx.compose.ui.node.LayoutNode (internal) under the same simple name in the invented package
// composeinternal: it holds the real node (layoutNode) and hands on nodes.head (NodeChain.head) and collapsedSemantics
// (the node's semantics configuration, semanticsConfiguration in this Compose version).
package composeinternal

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration

class LayoutNode(val layoutNode: Any) {
    val nodes: NodeChain
        get() = NodeChain(layoutNode)

    val collapsedSemantics: SemanticsConfiguration?
        get() = ComposeInternalAccess.semanticsConfiguration(layoutNode)

    /** Stand-in for androidx.compose.ui.node.NodeChain (internal): head. */
    class NodeChain(private val layoutNode: Any) {
        val head: Modifier.Node
            get() = ComposeInternalAccess.head(layoutNode)
    }
}
