package com.dorravan.swapop.ui

import androidx.navigation.NavController

class RouteArgsNavigation(
    val navController: NavController,
    val kind: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                navController.navigate(
                    "error_detail_route?order_sn=${p1 as Long}&phone=${p2 as Long}",
                    null
                )
                Unit
            }
            1 -> {
                navController.navigate(
                    "photo_view_route?pics=${(p1 as List<*>).joinToString(",")}&index=${p2 as Int}",
                    null
                )
                Unit
            }
            else -> Unit
        }
    }
}
