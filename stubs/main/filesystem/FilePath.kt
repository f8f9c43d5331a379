// Stand-in for okio.Path under the invented name filesystem.FilePath: only Kotlin files name it and they cast real
// paths to it, so a typealias.
package filesystem

typealias FilePath = okio.Path
