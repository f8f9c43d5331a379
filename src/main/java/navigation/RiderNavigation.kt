/*
 * Builds the bind route with the mode's key as its type query parameter and navigates to it.
 */
package navigation

import androidx.navigation.NavController
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindMode

/** Opens the bind screen in [mode]: `battery_bind_route?type=<key>`. */
fun NavController.navigateToBatteryBind(mode: BatteryBindMode) {
    navigate("battery_bind_route?type=${mode.key()}")
}
