// Stand-in for androidx.compose.ui.window.DialogProperties under its shrunk name D_2. The real class is
// final and only a Kotlin file uses the name, as D_2(mask): this function gives the real
// DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) with the
// parameters whose mask bits are set left at their defaults and the others false (probable reading of
// R8's call, where the constant false arguments were dropped).
package androidx.compose.ui.window

fun D_2(mask: Int): DialogProperties = DialogProperties(
    dismissOnBackPress = mask and 1 != 0,
    dismissOnClickOutside = mask and 2 != 0,
    usePlatformDefaultWidth = mask and 4 != 0,
)
