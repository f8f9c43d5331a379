package com.dorravan.swapop.ui

import androidx.navigation.NavController
import app.routes.BackStackRoute

class PopBackStackAction(
    val navController: NavController,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            // kind 0 returns the result of popBackStack() unchanged, while other kinds return Unit.
            0 -> navController.popBackStack()
            else -> {
                navController.navigate(BackStackRoute)
                Unit
            }
        }
    }
}
