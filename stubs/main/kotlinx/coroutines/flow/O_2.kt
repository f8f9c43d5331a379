// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (private) under its shrunk name O_2: the read-only view
// asStateFlow() gives of a MutableStateFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class O_2<T>(flow: MutableStateFlow<T>) : StateFlow<T> by flow.asStateFlow()
