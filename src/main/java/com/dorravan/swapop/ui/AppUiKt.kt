/*
 * Builds the app's main Compose screen, a Scaffold with a bottom bar above a NavHost, plus helpers
 * for image compression and toasts. The LoginNavigator is shared by both parts: the bar reads its
 * top-level destinations and current destination, and tab clicks go to
 * navigateToTopLevelDestination. The NavHost is driven by the same navController, so the bar's
 * selection follows the host's back stack. The host's destinations come from homeNavigation, which
 * hands the builder to NavGraphLambda. The helpers compress an image on the IO dispatcher and show
 * short toasts through the application context.
 */
@file:JvmName("AppUiKt")

package com.dorravan.swapop.ui

import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import app.mainthread.NavGraphLambda
import androidx.navigation.compose.NavHost
import app.compose.util.AppUtils
import kotlinx.coroutines.Dispatchers
import me.shouheng.compress.Compress
import me.shouheng.compress.strategy.Strategies
import theme.NavigationBarBackground

/**
 * The main screen: the tabs' navigation host above the bottom bar.
 */
@Composable
fun AppUi(appState: LoginNavigator, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so AppScaffold always receives a non-null
    // chain.
    AppScaffold(appState, modifier ?: Modifier)
}

@Composable
fun AppScaffold(appState: LoginNavigator, modifier: Modifier = Modifier) {
    // Content window insets are zeroed, so the padding given to HomeMapScreen makes room only for
    // the bottom bar, not for system bars; the transparent container lets whatever is drawn behind
    // the scaffold show through.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            BottomBar(
                destinations = appState.topLevelDestinations,
                onNavigateToDestination = appState::navigateToTopLevelDestination,
                selectedDestination = appState.currentDestination()
            )
        },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        HomeMapScreen(appState, Modifier.padding(padding))
    }

}

@Composable
fun BottomBar(
    destinations: List<MainTab>,
    onNavigateToDestination: (MainTab) -> Unit,
    selectedDestination: NavDestination?,
    modifier: Modifier = Modifier
) {
    Backdrop(modifier) {
        // The lambda returned by SwapScreenContent is invoked directly with this RowScope and the
        // current composer, so the tab items are emitted inside the NavigationBar's row.
        SwapScreenContent(destinations, selectedDestination, onNavigateToDestination, 0)(this, currentComposer, 0)
    }

}

@Composable
fun Backdrop(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // The separator is drawn behind the bar's content, 1 dp thick, converted to pixels at draw
    // time for the current density.
    NavigationBar(
        modifier = modifier
            .drawBehind {
                // Thin separator line along the top edge of the bar
                drawLine(
                    color = Color.LightGray,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            },
        containerColor = NavigationBarBackground,
        content = content
    )

}


@Composable
fun HomeMapScreen(appState: LoginNavigator, modifier: Modifier, route: String = "home_map_route") {
    // Pops one entry off the shared back stack; popBackStack returns false when nothing can be
    // popped, and that result is ignored here.
    val navController = appState.navController
    val onBackPressed: () -> Unit = {
        navController.popBackStack()
    }
    // With all four transitions set to None, tab switches and pops swap screens instantly. The
    // start destination, "home_map_route" by default, must be a route in the graph that
    // homeNavigation builds.
    NavHost(
        navController = navController,
        startDestination = route,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        homeNavigation(navController, onBackPressed)
    }
}

/**
 * Compresses the image at uri at quality 80 with a maximum height and width of 1000, suspending
 * while the work runs on Dispatchers.IO, and returns the output file's absolute path.
 */
suspend fun compressImage(uri: Uri): String {
    val app = AppUtils.getAppInstance()
    val compressed = Compress.with(app, uri)
        .setQuality(80)
        .strategy(
            Strategies.compressor()
                .setMaxHeight(1000f)
                .setMaxWidth(1000f)
                .setScaleMode(0)
        )
        .get(Dispatchers.IO)
    return compressed.absolutePath
}

/**
 * Resolves the string resource against the application context, so no Activity is needed.
 */
fun showToastResource(@StringRes res: Int) {
    showToast(AppUtils.getAppInstance().applicationContext.getString(res))
}

/**
 * The text comes from the value's own resolveText, using the application context.
 */
fun showToastValue(stringValue: AppUtils) {
    showToast(stringValue.resolveText(AppUtils.getAppInstance().applicationContext))
}

/**
 * Uses LENGTH_SHORT with the application context; Toast.show needs a thread with a Looper,
 * normally the main thread.
 */
fun showToast(msg: String) {
    Toast.makeText(AppUtils.getAppInstance().applicationContext, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The main screen's navigation graph (NavGraphLambda case 2).
 */
fun NavGraphBuilder.homeNavigation(navController: NavController, onBack: () -> Unit) {
    // Invokes the NavGraphLambda on this builder, so its destinations are added to the host's
    // graph.
    NavGraphLambda(navController, 2, onBack).invoke(this)
}
