// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its shrunk name H0_2. The real
// class is internal to foundation-layout, so the alias names its public supertype MeasurePolicy, which is
// what rowMeasurePolicy (F0_2.b) hands back.
package androidx.compose.foundation.layout

typealias H0_2 = androidx.compose.ui.layout.MeasurePolicy
