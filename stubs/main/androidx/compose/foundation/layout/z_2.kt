// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its shrunk name z_2. The real
// class is internal to foundation-layout, so the alias names its public supertype MeasurePolicy, which is
// what columnMeasurePolicy (x_2.a) hands back.
package androidx.compose.foundation.layout

typealias z_2 = androidx.compose.ui.layout.MeasurePolicy
