/*
 * Hands the route string unchanged to NavController.navigate.
 */
package navigation

import androidx.navigation.NavController

/**
 * Opens a route of the navigation graph.
 */
fun navigateTo(navController: NavController, route: String) {
    navController.navigate(route)
}
