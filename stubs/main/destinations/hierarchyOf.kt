// Stand-in for androidx.navigation.NavDestination.Companion.hierarchy under the invented name destinations.hierarchyOf.
package destinations

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

fun hierarchyOf(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
