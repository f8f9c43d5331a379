// Stand-in for kotlin's Function1 (a (value) -> Unit) under the invented name functions.Callback: only Kotlin files name
// it and they cast real lambdas to it, so a typealias.
package functions

typealias Callback = (Any?) -> Unit
