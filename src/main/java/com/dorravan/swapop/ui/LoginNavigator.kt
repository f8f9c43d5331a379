/*
 * Wraps a NavHostController to give Compose the current destination and to switch between the
 * MainTab tabs. currentDestination turns the back-stack flow into Compose state, so callers
 * recompose on every navigation. navigateToTopLevelDestination navigates to a tab's route, and
 * SwitchLambda applies the navigation options.
 */
package com.dorravan.swapop.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.lambdas.SwitchLambda
import kotlin.enums.EnumEntries

import kotlinx.coroutines.CoroutineScope

class LoginNavigator(
    val navController: NavHostController,
    coroutineScope: CoroutineScope,
) {
    // Top level navigation items
    val topLevelDestinations: EnumEntries<MainTab> =
        MainTab.entries

    @SuppressLint("RestrictedApi")
    @Composable
    fun currentDestination(): NavDestination? {
        // Starts as null until the flow first emits, so the first composition can get a null
        // destination.
        val currentBackStack by navController.currentBackStackEntryFlow.collectAsState(initial = null)
        val currentDestination = currentBackStack?.destination
        return currentDestination
    }

    /**
     * Opens a tab: back to the graph's start (saving the tabs' state), one copy on top, the tab's
     * saved state restored.
     */
    fun navigateToTopLevelDestination(destination: MainTab) {
        navController.navigate(destination.route) { SwitchLambda(7, this@LoginNavigator).invoke(this) }
    }
}
