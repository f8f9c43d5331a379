// Stand-in for coil's disk cache (coil.disk.DiskLruCache) under its shrunk name k_2: a is its file system
// (coil's fault-hiding wrapper of an okio FileSystem), of which the callers use l(path). The real classes are
// internal to coil and no job runs the code that reaches them, so this is a plain type whose l throws. hasJournalErrors
// is the cache's flag of the same name (app.lambdas.SwitchLambda 6, the journal sink's fault handler, sets it).
package coil.disk

import okio.Path

class k_2(@JvmField val a: FileSystem) {
    @JvmField
    var hasJournalErrors: Boolean = false

    class FileSystem {
        fun l(path: Path): Any? = throw UnsupportedOperationException("stand-in")
    }
}
