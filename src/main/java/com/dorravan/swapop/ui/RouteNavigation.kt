package com.dorravan.swapop.ui

import androidx.navigation.Z_2
import androidx.navigation.d0_2
import androidx.navigation.z_2
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindMode
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpDestination
import common.navigateToDetail
import navigation.navigateTo
import navigation.navigateToBatteryBind

/**
 * kind picks the handler. 0 and 1 navigate to the String route in p1, and 2 maps a
 * WorkspaceMenuItem to a screen. Every other kind opens the detail screen for the String in p1.
 */
class RouteNavigation(
      val navController: Z_2,
      val kind: Int
) : Function1<Any?, Any?> {

      override fun invoke(p1: Any?): Any? {
            return when (kind) {

                  0 -> {
                        navigateTo(navController, p1 as String)
                        Unit
                  }

                  1 -> {
                        navigateTo(navController, p1 as String)
                        Unit
                  }

                  2 -> {

                        // For kind 2, p1 must be a WorkspaceMenuItem, or the cast throws.
                        val tool = p1 as WorkspaceMenuItem

                        when (tool) {

                              // Only the three cabinet entries pass built options. Every other
                              // entry passes null, goes through a helper, or navigates by a
                              // destination object.
                              WorkspaceMenuItem.REGISTERED_POWER_EXCHANGE_CABINET -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    val options = optionsBuilder.a
                                    // Fields a, b, c and f copy the builder's b, c, d and e in
                                    // turn, while d and e are set to null and false outright.
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.m("put_on_shelf_route", options.a())
                              }

                              WorkspaceMenuItem.OWNED_POWER_EXCHANGE_CABINET -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    val options = optionsBuilder.a
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.m("put_off_shelf_route", options.a())
                              }

                              WorkspaceMenuItem.REGISTERED_CABINET -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    val options = optionsBuilder.a
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.m("my_cabinets_route", options.a())
                              }

                              // The three battery entries share one helper and differ only in
                              // BatteryBindMode.
                              WorkspaceMenuItem.BATTERY_BIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.BIND)

                              WorkspaceMenuItem.BATTERY_UNBIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.UNBIND)

                              WorkspaceMenuItem.BATTERY_UNBIND_BIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.CHANGE_BIND)

                              WorkspaceMenuItem.SEND_COUPON ->
                                    navController.m("send_coupon_route", null)

                              WorkspaceMenuItem.ABNORMAL_RECORD ->
                                    navController.m("error_record_route", null)

                              WorkspaceMenuItem.ADD_VEHICLE_GROUP ->
                                    navController.m("add_to_group_route", null)

                              WorkspaceMenuItem.COUPON_STUDIO ->
                                    navController.m("plan_coupon_route", null)

                              WorkspaceMenuItem.BATTERY_MANAGE ->
                                    navController.m("battery_list_route", null)

                              WorkspaceMenuItem.BATTERY_SWAP_RECORD ->
                                    navController.m("battery_transaction_route", null)

                              WorkspaceMenuItem.BATTERY_SETTINGS ->
                                    navController.m("battery_settings_route", null)

                              // VIEW_OTP navigates by the ViewOtpDestination object instead of a
                              // route string.
                              WorkspaceMenuItem.VIEW_OTP ->
                                    z_2.n(navController, ViewOtpDestination, null)
                        }
                        Unit
                  }

                  3 -> {
                        // Kinds 3, 4 and any other value make the same call, and p1 must be a
                        // String.
                        navController.navigateToDetail(p1 as String)
                        Unit
                  }

                  4 -> {
                        navController.navigateToDetail(p1 as String)
                        Unit
                  }
                  else -> {
                        navController.navigateToDetail(p1 as String)
                        Unit
                  }
            }
      }
}
