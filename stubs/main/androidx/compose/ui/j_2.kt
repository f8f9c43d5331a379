// Stand-in for androidx.compose.ui.Alignment under its shrunk name j_2: a typealias (only Kotlin files use
// the name, for a real alignment).
package androidx.compose.ui

typealias j_2 = Alignment
