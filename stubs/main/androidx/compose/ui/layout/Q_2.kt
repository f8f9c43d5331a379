// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its shrunk name Q_2: a typealias (only
// Kotlin files use the name, for a real measure policy).
package androidx.compose.ui.layout

typealias Q_2 = MeasurePolicy
