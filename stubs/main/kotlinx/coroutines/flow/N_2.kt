// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow (private) under its shrunk name N_2: the read-only view
// asSharedFlow() gives of a MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class N_2<T>(flow: MutableSharedFlow<T>) : SharedFlow<T> by flow.asSharedFlow()
