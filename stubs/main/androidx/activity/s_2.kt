// Stand-in for androidx.activity.ComponentActivity under its shrunk name s_2: p is
// addOnContextAvailableListener(listener), the listener given as the b.OnContextAvailableListener stand-in.
package androidx.activity

open class s_2 : ComponentActivity() {
    fun p(listener: b.OnContextAvailableListener) {
        addOnContextAvailableListener(listener)
    }
}
