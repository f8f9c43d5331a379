// Stand-in for androidx.navigation.NavOptionsBuilder under its shrunk name d0_2, as R8 left it inlined: a is
// its NavOptions.Builder, b launchSingleTop, c restoreState, d popUpToId, e the pop-up-to saveState. The
// builder's fields a..f are singleTop, restoreState, popUpToId, popUpToRoute, popUpToInclusive and
// popUpToSaveState, and its a() is build(), which hands them on to the real NavOptions.Builder.
package androidx.navigation

class d0_2 {
    @JvmField val a = Builder()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e = false

    class Builder {
        @JvmField var a = false
        @JvmField var b = false
        @JvmField var c = -1
        @JvmField var d: String? = null
        @JvmField var e = false
        @JvmField var f = false

        fun a(): NavOptions {
            // Animations are not carried over: the real builder also sets enter, exit and pop
            // animations.
            val builder = NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b)
            val route = d
            if (route != null) builder.setPopUpTo(route, e, f) else builder.setPopUpTo(c, e, f)
            return builder.build()
        }
    }
}
