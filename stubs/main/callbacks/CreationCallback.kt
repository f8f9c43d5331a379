// Stand-in for Hilt's view model creation callback (a kotlin Function1, read from CreationExtras) under the invented name
// callbacks.CreationCallback: only Kotlin files name it and they cast real values to it, so a typealias.
package callbacks

typealias CreationCallback = (Any?) -> Any?
