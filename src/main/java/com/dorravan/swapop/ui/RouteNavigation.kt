/*
 * Maps one argument to a navigation call on navController, with kind deciding how p1 is read.
 * Kinds 0 and 1 pass a route string to navigateTo, kind 2 turns a WorkspaceMenuItem into the
 * screen for that item, and kinds 3, 4 and any other value pass a string to navigateToDetail.
 * Every branch ends with Unit, so callers never get a navigation result back, unlike
 * PopBackStackAction's kind 0.
 */
package com.dorravan.swapop.ui

import androidx.navigation.NavController
import androidx.navigation.d0_2
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindMode
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpDestination
import navigation.navigateToBatteryBind
import common.navigateToDetail
import navigation.navigateTo

class RouteNavigation(
      val navController: NavController,
      val kind: Int
) : Function1<Any?, Any?> {

      /**
       * The type p1 must have depends on kind; an argument of another type, or null, makes the
       * cast throw before any navigation happens.
       */
      override fun invoke(p1: Any?): Any? {
            return when (kind) {

                  // Kinds 0 and 1 behave the same: both forward the string unchanged as the route
                  // to navigateTo.
                  0 -> {
                        navigateTo(navController, p1 as String)
                        Unit
                  }

                  1 -> {
                        navigateTo(navController, p1 as String)
                        Unit
                  }

                  2 -> {

                        val tool = p1 as WorkspaceMenuItem

                        // Each menu item has its own branch; only the put-on-shelf, put-off-shelf
                        // and my-cabinets items pass built options, while the others navigate with
                        // null options or through a helper.
                        when (tool) {

                              WorkspaceMenuItem.PUT_ON_SHELF -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    // The three options-building branches are identical except for
                                    // the route string, so any change to how the options are set
                                    // must be made in all three to keep these screens consistent.
                                    val options = optionsBuilder.a
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.navigate("put_on_shelf_route", options.a())
                              }

                              WorkspaceMenuItem.PUT_OFF_SHELF -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    val options = optionsBuilder.a
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.navigate("put_off_shelf_route", options.a())
                              }

                              WorkspaceMenuItem.MY_CABINETS -> {
                                    // Options built from the builder's defaults
                                    val optionsBuilder = d0_2()
                                    val options = optionsBuilder.a
                                    options.a = optionsBuilder.b
                                    options.b = optionsBuilder.c
                                    options.c = optionsBuilder.d
                                    options.d = null
                                    options.e = false
                                    options.f = optionsBuilder.e
                                    navController.navigate("my_cabinets_route", options.a())
                              }

                              // These routes carry no arguments and no options, so navigate gets a
                              // bare route string and null.
                              WorkspaceMenuItem.COUPON ->
                                    navController.navigate("send_coupon_route", null)

                              WorkspaceMenuItem.ERROR_RECORD ->
                                    navController.navigate("error_record_route", null)

                              WorkspaceMenuItem.FREE_DEPOSIT_GROUP ->
                                    navController.navigate("add_to_group_route", null)

                              WorkspaceMenuItem.USER_PLANS ->
                                    navController.navigate("plan_coupon_route", null)

                              WorkspaceMenuItem.BATTERY_QUERY ->
                                    navController.navigate("battery_list_route", null)

                              WorkspaceMenuItem.TRANSACTION_RECORD ->
                                    navController.navigate("battery_transaction_route", null)

                              WorkspaceMenuItem.BATTERY_SETTINGS ->
                                    navController.navigate("battery_settings_route", null)

                              // The three binding items all go through navigateToBatteryBind and
                              // differ only in the BatteryBindMode they pass.
                              WorkspaceMenuItem.BIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.BIND)

                              WorkspaceMenuItem.UNBIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.UNBIND)

                              WorkspaceMenuItem.CHANGE_BIND ->
                                    navController.navigateToBatteryBind(BatteryBindMode.CHANGE_BIND)

                              // VIEW_OTP is the only item that navigates with a destination object
                              // instead of a route string.
                              WorkspaceMenuItem.VIEW_OTP ->
                                    navController.navigate(ViewOtpDestination)
                        }
                        // Whatever the when branch produced is discarded here, so kind 2 yields
                        // Unit for every item.
                        Unit
                  }

                  // Kinds 3, 4 and the else branch are identical: p1 is read as a string and
                  // handed to navigateToDetail.
                  3 -> {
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
