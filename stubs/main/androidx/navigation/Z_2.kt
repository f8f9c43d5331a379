// Stand-in for androidx.navigation.NavHostController under its shrunk name Z_2: m is navigate(route,
// navOptions), o is popBackStack(), D is currentBackStackEntryFlow.
package androidx.navigation

import android.content.Context
import kotlinx.coroutines.flow.Flow

open class Z_2(context: Context) : NavHostController(context) {
    fun m(route: String, navOptions: NavOptions?) {
        navigate(route, navOptions)
    }

    fun o(): Boolean = popBackStack()

    val D: Flow<NavBackStackEntry>
        get() = currentBackStackEntryFlow
}
