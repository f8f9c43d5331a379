// Stand-in for androidx.collection.MutableIntObjectMap under its shrunk name s_2: i is set(key, value). The
// real class is final, so this plain type holds a real map.
package androidx.collection

class s_2 {
    private val map = MutableIntObjectMap<Any?>()

    fun i(key: Int, value: Any?) {
        map[key] = value
    }
}
