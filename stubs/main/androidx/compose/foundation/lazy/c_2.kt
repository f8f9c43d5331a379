// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its shrunk name c_2.
package androidx.compose.foundation.lazy

typealias c_2 = LazyItemScope
