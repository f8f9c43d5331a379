// Stand-ins for internal members of androidx.compose.ui.Modifier.Node (kindSet, aggregateChildKindSet, child) and
// androidx.compose.ui.node.DelegatingNode (delegate), which Kotlin callers outside Compose cannot name: extension
// properties of the same names handing on to the real members (through ComposeInternalAccess).
package composeinternal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

val Modifier.Node.kindSet: Int
    get() = ComposeInternalAccess.kindSet(this)

val Modifier.Node.aggregateChildKindSet: Int
    get() = ComposeInternalAccess.aggregateChildKindSet(this)

val Modifier.Node.child: Modifier.Node?
    get() = ComposeInternalAccess.child(this)

val DelegatingNode.delegate: Modifier.Node?
    get() = ComposeInternalAccess.delegate(this)
