// Stand-in for kotlin's Function0 (a () -> Unit) under the invented name functions.Action: only Kotlin files name it and
// they cast real lambdas to it, so a typealias.
package functions

typealias Action = () -> Unit
