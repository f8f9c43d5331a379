/*
 * The sn goes into the query as it is; for example, sn "A001" opens
 * "cabinet_detail_route?sn=A001".
 */
package common

import androidx.navigation.NavController

/**
 * Opens the detail of the cabinet with this serial number.
 */
fun NavController.navigateToDetail(sn: String) {
    navigate("cabinet_detail_route?sn=$sn")
}
