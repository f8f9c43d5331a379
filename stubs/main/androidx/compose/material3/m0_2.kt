// Stand-in for androidx.compose.material3.ColorScheme under its shrunk name m0_2.
package androidx.compose.material3

typealias m0_2 = ColorScheme
