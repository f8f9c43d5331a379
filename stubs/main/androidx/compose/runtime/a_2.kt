// Stand-in for androidx.compose.runtime.Applier under its shrunk name a_2: a typealias (only Kotlin
// files use the name, in `is` checks on the real composer's applier).
package androidx.compose.runtime

typealias a_2<N> = Applier<N>
