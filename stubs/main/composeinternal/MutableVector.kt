// Stand-ins for androidx.compose.runtime.collection.MutableVector's internal constructor (a function of the same name
// building the real vector) and for the private MutableVector<Modifier.Node>?.pop of androidx.compose.ui.node
// (DelegatableNode.kt): the last node removed, or null when the vector is null or empty.
package composeinternal

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun <T> MutableVector(content: Array<T?>, size: Int): MutableVector<T> =
    ComposeInternalAccess.mutableVector(content, size)

fun MutableVector<Modifier.Node>?.pop(): Modifier.Node? =
    if (this == null || isEmpty()) null else removeAt(size - 1)
