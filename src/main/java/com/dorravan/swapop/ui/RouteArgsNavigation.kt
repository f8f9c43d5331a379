/*
 * Builds a route string with query parameters from two arguments and navigates to it, with kind
 * picking the template: 0 takes an order number and a phone, 1 takes a picture list and an index,
 * and any other kind takes a SwapRecordType and a serial. An argument of the wrong type makes its
 * cast throw before navigate runs.
 */
package com.dorravan.swapop.ui

import androidx.navigation.NavController
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType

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
                // Example: pics ["a", "b"] with index 1 give photo_view_route?pics=a,b&index=1,
                // joined with plain commas.
                navController.navigate(
                    "photo_view_route?pics=${(p1 as List<*>).joinToString(",")}&index=${p2 as Int}",
                    null
                )
                Unit
            }
            else -> {
                when (p1 as SwapRecordType) {
                    SwapRecordType.SWAP_RECORD -> {
                        navController.navigate("swap_record_route?sn=${p2 as String}", null)
                        Unit
                    }
                    SwapRecordType.OPERATION_LOG -> {
                        navController.navigate("operation_log_route?sn=${p2 as String}", null)
                        Unit
                    }
                }
            }
        }
    }
}
