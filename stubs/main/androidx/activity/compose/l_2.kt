// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its shrunk name l_2.
package androidx.activity.compose

typealias l_2<I, O> = ManagedActivityResultLauncher<I, O>
