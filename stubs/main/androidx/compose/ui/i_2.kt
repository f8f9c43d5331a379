// Stand-in for androidx.compose.ui.Alignment.Vertical under its shrunk name i_2: a typealias (only Kotlin
// files use the name, for a real alignment).
package androidx.compose.ui

typealias i_2 = Alignment.Vertical
