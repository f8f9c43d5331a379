// Stand-in for androidx.navigation.NavController's navigate(route object, navOptions) under the shrunk
// facade name z_2: n(navController, route, navOptions).
package androidx.navigation

object z_2 {
    @JvmStatic
    fun n(navController: NavController, route: Any, navOptions: NavOptions?) {
        navController.navigate(route, navOptions)
    }
}
