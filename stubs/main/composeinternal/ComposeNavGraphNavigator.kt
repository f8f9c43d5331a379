// Stand-in for the internal constructor of androidx.navigation.compose.ComposeNavGraphNavigator: a function of the same
// name building the real navigator (a NavGraphNavigator).
package composeinternal

import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider

fun ComposeNavGraphNavigator(provider: NavigatorProvider): NavGraphNavigator =
    ComposeInternalAccess.composeNavGraphNavigator(provider)
