// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its shrunk name i0_2: hands every member on to the real
// MutableStateFlow it wraps (l_2.b makes them).
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class i0_2<T>(real: MutableStateFlow<T>) : MutableStateFlow<T> by real
