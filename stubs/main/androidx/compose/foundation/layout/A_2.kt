// Stand-in for androidx.compose.foundation.layout.ColumnScope under its shrunk name A_2.
package androidx.compose.foundation.layout

typealias A_2 = ColumnScope
