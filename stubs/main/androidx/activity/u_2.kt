// Stand-in for androidx.activity.EdgeToEdge under its shrunk name u_2: a is ComponentActivity.enableEdgeToEdge()
// with the default system bar styles.
package androidx.activity

object u_2 {
    @JvmStatic
    fun a(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
