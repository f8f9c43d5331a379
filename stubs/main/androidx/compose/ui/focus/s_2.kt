// Stand-in for androidx.compose.ui.focus.FocusRequester under its shrunk name s_2. The real class is
// final, so this one holds a real FocusRequester and hands on to it: b() = requestFocus().
package androidx.compose.ui.focus

class s_2 {
    val requester = FocusRequester()

    fun b() {
        requester.requestFocus()
    }
}
