// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its shrunk name U_2: hands every member on to the real
// MutableSharedFlow it wraps (l_2.a makes them).
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class U_2<T>(real: MutableSharedFlow<T>) : MutableSharedFlow<T> by real
