// Stand-in for androidx.compose.foundation.layout.RowScope under its shrunk name I0_2.
package androidx.compose.foundation.layout

typealias I0_2 = RowScope
