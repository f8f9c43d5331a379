// Stand-in for androidx.compose.runtime.CompositionLocalMap under its shrunk name y0_2: a typealias
// (only Kotlin files use the name, for the value of t_2.m()).
package androidx.compose.runtime

typealias y0_2 = CompositionLocalMap
