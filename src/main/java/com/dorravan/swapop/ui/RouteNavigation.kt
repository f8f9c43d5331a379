package com.dorravan.swapop.ui

import androidx.navigation.NavController
import common.navigateToDetail
import navigation.navigateTo

/**
 * kind picks the handler. 0 and 1 navigate to the String route in p1, and 2 maps a
 * WorkspaceMenuItem to a screen. Every other kind opens the detail screen for the String in p1.
 */
class RouteNavigation(
      val navController: NavController,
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
