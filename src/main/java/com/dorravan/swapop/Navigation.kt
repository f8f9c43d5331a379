/*
 * Sets up the app's root: it builds a NavController, a coroutine scope and a LoginNavigator from
 * the two, then runs the main content inside a full-size Surface with the theme's background
 * colour.
 */
package com.dorravan.swapop

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.dorravan.swapop.ui.LoginNavigator

/**
 * The login page or the main screen, as the login state says ([MainScreenContent] index 0).
 */
@Composable
fun Navigation(modifier: Modifier) {
    // The cast requires the host to be MainActivity; any other host, or no activity at all,
    // throws.
    val activity = LocalActivity.current as MainActivity
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val navigator = remember(navController) { LoginNavigator(navController, scope) }
    val content = remember(activity, navigator) { MainScreenContent(activity, navigator, 0) }
    Surface(modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The content is invoked directly as a composable function, with the current composer and
        // 0 as its changed flags.
        content.invoke(currentComposer, 0)
    }
}
