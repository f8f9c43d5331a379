/*
 * Holds one Function1 whose behaviour is fixed at construction by caseIndex, with target and
 * payload as the values that case casts and uses when invoke runs. One case builds the app's whole
 * navigation graph against a NavController, giving every screen a shared back callback. Three
 * cases open a map app with a marker whose coordinates come from different sources. The rest
 * forward values to captured callbacks, write Compose state, launch a coroutine or fill a lazy
 * list. Nothing is stored between calls, but each call needs target, payload and input of exactly
 * the types its case casts to, or it throws ClassCastException.
 */
package app.mainthread

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.ResolvePhotoPathJob
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.compose.lambdas.ScreenLambda
import app.compose.util.AppUtils
import app.compose.util.AppUtils.Companion.addComposableRoute
import app.ui.UiRouteLambda
import app.navigation.openMap
import timber.log.Timber
import app.sync.SyncCallback
import app.sync.SyncResult
import app.map.MapMarkerInfo
import app.routes.BackStackRoute
import app.ui.compose.ComposeUtils
import app.ui.dismiss.Dismissible
import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.RouteArgsNavigation
import com.dorravan.swapop.ui.RouteNavigation
import com.dorravan.swapop.ui.PopBackStackAction
import com.dorravan.swapop.ui.features.map.MapScreenContent
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryRouteLambda
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.BasicInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailNavContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpDestination
import com.dorravan.swapop.ui.widget.countrycodechooser.ContentTypeLambda
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeUiState as CountryCodeChooserState
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem
import com.dorravan.swapop.ui.widget.countrycodechooser.ItemKeyLambda
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.MapCallbackRouter
import com.dorravan.swapop.ui.widget.countrycodechooser.SelectionItemsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared Function1 implementation: caseIndex selects the body, target and payload are its captured values.
class NavGraphLambda(
    val target: Any?,
    val caseIndex: Int,
    val payload: Any?,
) : Function1<Any?, Unit> {
    /**
     * The meaning of input depends on caseIndex. Cases 0, 1 and 3 ignore it and use only the captured
     * target and payload.
     */
    override fun invoke(input: Any?) {
        // Any caseIndex outside 0 to 10 falls into the else branch, which expects input to be a
        // LazyListScope and target to be a State of CountryCodeChooserState. New cases need their
        // own explicit index.
        when (caseIndex) {
            // Only the exact Runnable instance captured as payload is removed, so whoever builds
            // this case must pass the same object that was posted to the holder's handler.
            0 -> {
                (target as HandlerHolder).handler.removeCallbacks(payload as Runnable)
            }
            // The captured result's value is delivered as is, and input is ignored.
            1 -> (target as SyncCallback).onResult((payload as SyncResult).value)
            // Builds the navigation graph. Input is the NavGraphBuilder, target is the
            // NavController behind every forward-navigation helper, and payload is the back
            // callback that every ScreenLambda below wraps. Each route repeats the same steps:
            // make its navigation helpers, wrap them in a content object, then register that
            // object under a route.
            2 -> {
                val navGraphBuilder = input as NavGraphBuilder
                val navController = target as NavController
                // home_map_route and workspace_route share MapScreenContent. They differ only in
                // the helpers passed to it (indices 5 and 1 here, 2 and 3 below) and in its last
                // argument, 0 here and 1 there.
                val navHomeMap = RouteNavigation(navController, 5)
                val navHomeSearch = RouteArgsNavigation(navController, 1)
                val mapContent = MapScreenContent(navHomeMap, navHomeSearch, 0)
                // Routes with no arguments pass null and 254 as the last value. Every route below
                // that passes an argument list passes 252 instead, and new routes should keep that
                // pairing.
                addComposableRoute(
                    navGraphBuilder,
                    "home_map_route",
                    null,
                    composableLambdaInstance(1117504977, true, mapContent),
                    254,
                )
                val navWorkspaceMap = RouteNavigation(navController, 2)
                val navWorkspaceCallback = RouteNavigation(navController, 3)
                val workspaceContent =
                    MapScreenContent(
                        navWorkspaceMap,
                        navWorkspaceCallback,
                        1,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "workspace_route",
                    null,
                    composableLambdaInstance(1260188987, true, workspaceContent),
                    254,
                )
                // mine_route's action is a PopBackStackAction on the controller. The other screens
                // that take a back action use the shared payload callback through ScreenLambda
                // instead.
                val navMineSettings = PopBackStackAction(navController, 1)
                val mineContent =
                    UiRouteLambda(
                        onAction = navMineSettings,
                        index = 0,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "mine_route",
                    null,
                    composableLambdaInstance(-1822693351, true, mineContent),
                    254,
                )
                // Because of erasure, this cast only checks that payload is a Function0. Every
                // ScreenLambda below wraps this same callback, each with its own index.
                val onBack = payload as Function0<Unit>
                // The ScreenLambda indices across this case run from 4 to 22, and each is used
                // exactly once.
                val navPutOnShelfBack = ScreenLambda(onBack, 19)
                val putOnShelfContent =
                    UiRouteLambda(
                        onAction = navPutOnShelfBack,
                        index = 9,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "put_on_shelf_route",
                    null,
                    composableLambdaInstance(1219630095, true, putOnShelfContent),
                    254,
                )
                val navPutOffShelfBack = ScreenLambda(onBack, 20)
                val putOffShelfContent =
                    UiRouteLambda(
                        onAction = navPutOffShelfBack,
                        index = 8,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "put_off_shelf_route",
                    null,
                    composableLambdaInstance(-1592679867, true, putOffShelfContent),
                    254,
                )
                // my_cabinets_route, battery_list_route and plan_coupon_route share
                // BatteryQueryRouteLambda, told apart by its last argument (1, 0 and 2). Each gets
                // its own forward RouteNavigation and a back ScreenLambda.
                val navMyCabinetsHome = RouteNavigation(navController, 4)
                val navMyCabinetsBack = ScreenLambda(onBack, 21)
                val myCabinetsContent =
                    BatteryQueryRouteLambda(
                        navMyCabinetsHome,
                        navMyCabinetsBack,
                        1,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "my_cabinets_route",
                    null,
                    composableLambdaInstance(-525571153, true, myCabinetsContent),
                    254,
                )
                val navCabinetDetailBack = ScreenLambda(onBack, 22)
                val cabinetDetailHome = RouteArgsNavigation(navController, 2)
                // sn is declared as a typed string argument so the destination can read it from
                // its back stack entry.
                val cabinetDetailArgs =
                    listOf(
                        navArgument("sn") { type = NavType.StringType },
                    )
                // CabinetDetailNavContent is reused by error_record_route with ScreenLambda index
                // 6, RouteArgsNavigation index 0 and last argument 1.
                val cabinetDetailContent =
                    CabinetDetailNavContent(
                        navCabinetDetailBack,
                        cabinetDetailHome,
                        0,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "cabinet_detail_route?id={id}&sn={sn}",
                    cabinetDetailArgs,
                    composableLambdaInstance(897252619, true, cabinetDetailContent),
                    252,
                )
                val navSwapRecordBack = ScreenLambda(onBack, 4)
                val swapRecordArgs =
                    listOf(
                        navArgument("sn") { type = NavType.StringType },
                    )
                val swapRecordContent =
                    UiRouteLambda(
                        onAction = navSwapRecordBack,
                        index = 7,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "swap_record_route?sn={sn}",
                    swapRecordArgs,
                    composableLambdaInstance(-139752593, true, swapRecordContent),
                    252,
                )
                val navBatteryBindBack = ScreenLambda(onBack, 5)
                val batteryBindArgs =
                    listOf(
                        navArgument("type") { type = NavType.StringType },
                    )
                // UiRouteLambda serves most routes here. Its index values are all different, so
                // the index is what separates one screen's content from another's.
                val batteryBindContent =
                    UiRouteLambda(
                        onAction = navBatteryBindBack,
                        index = 11,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "battery_bind_route?type={type}",
                    batteryBindArgs,
                    composableLambdaInstance(1312965612, true, batteryBindContent),
                    252,
                )
                val navErrorRecordBack = ScreenLambda(onBack, 6)
                val navErrorRecordHome = RouteArgsNavigation(navController, 0)
                val errorRecordContent =
                    CabinetDetailNavContent(
                        navErrorRecordBack,
                        navErrorRecordHome,
                        1,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "error_record_route",
                    null,
                    composableLambdaInstance(2091404777, true, errorRecordContent),
                    254,
                )
                val navErrorDetailBack = ScreenLambda(onBack, 7)
                // order_sn and phone are both declared LongType, so whoever navigates here has to
                // fill both query values with whole numbers.
                val errorDetailArgs =
                    listOf(
                        navArgument("order_sn") { type = NavType.LongType },
                        navArgument("phone") { type = NavType.LongType },
                    )
                val errorDetailContent =
                    UiRouteLambda(
                        onAction = navErrorDetailBack,
                        index = 12,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "error_detail_route?order_sn={order_sn}&phone={phone}",
                    errorDetailArgs,
                    composableLambdaInstance(-549522874, true, errorDetailContent),
                    252,
                )
                val navSendCouponBack = ScreenLambda(onBack, 8)
                val sendCouponContent =
                    UiRouteLambda(
                        onAction = navSendCouponBack,
                        index = 13,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "send_coupon_route",
                    null,
                    composableLambdaInstance(782023320, true, sendCouponContent),
                    254,
                )
                val navAddToGroupBack = ScreenLambda(onBack, 9)
                val addToGroupContent =
                    UiRouteLambda(
                        onAction = navAddToGroupBack,
                        index = 10,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "add_to_group_route",
                    null,
                    composableLambdaInstance(-1356983133, true, addToGroupContent),
                    254,
                )
                val navOperationLogBack = ScreenLambda(onBack, 10)
                val operationLogArgs =
                    listOf(
                        navArgument("sn") { type = NavType.StringType },
                    )
                val operationLogContent =
                    UiRouteLambda(
                        onAction = navOperationLogBack,
                        index = 6,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "operation_log_route?sn={sn}",
                    operationLogArgs,
                    composableLambdaInstance(1957477846, true, operationLogContent),
                    252,
                )
                val navBatteryListHome = RouteNavigation(navController, 0)
                val navBatteryListBack = ScreenLambda(onBack, 11)
                val batteryListContent =
                    BatteryQueryRouteLambda(
                        navBatteryListHome,
                        navBatteryListBack,
                        0,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "battery_list_route",
                    null,
                    composableLambdaInstance(-2000920535, true, batteryListContent),
                    254,
                )
                val navBatteryDetailBack = ScreenLambda(onBack, 12)
                val batteryDetailArgs =
                    listOf(
                        navArgument("sn") { type = NavType.StringType },
                    )
                val batteryDetailContent =
                    UiRouteLambda(
                        onAction = navBatteryDetailBack,
                        index = 3,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "battery_detail_route?sn={sn}",
                    batteryDetailArgs,
                    composableLambdaInstance(-175989472, true, batteryDetailContent),
                    252,
                )
                val navPlanCouponHome = RouteNavigation(navController, 1)
                val navPlanCouponBack = ScreenLambda(onBack, 13)
                val planCouponContent =
                    BatteryQueryRouteLambda(
                        navPlanCouponHome,
                        navPlanCouponBack,
                        2,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "plan_coupon_route",
                    null,
                    composableLambdaInstance(-499318575, true, planCouponContent),
                    254,
                )
                val navBatterySettingsBack = ScreenLambda(onBack, 14)
                val batterySettingsContent =
                    UiRouteLambda(
                        onAction = navBatterySettingsBack,
                        index = 4,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "battery_settings_route",
                    null,
                    composableLambdaInstance(-966841175, true, batterySettingsContent),
                    254,
                )
                val navBatteryTransactionBack = ScreenLambda(onBack, 15)
                val batteryTransactionContent =
                    UiRouteLambda(
                        onAction = navBatteryTransactionBack,
                        index = 5,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "battery_transaction_route",
                    null,
                    composableLambdaInstance(142206572, true, batteryTransactionContent),
                    254,
                )
                val navPhotoViewBack = ScreenLambda(onBack, 16)
                // pics travels as one string argument and index as an Int, so both have to be
                // written into the query part of the route when navigating.
                val photoViewArgs =
                    listOf(
                        navArgument("pics") { type = NavType.StringType },
                        navArgument("index") { type = NavType.IntType },
                    )
                val photoViewContent =
                    UiRouteLambda(
                        onAction = navPhotoViewBack,
                        index = 2,
                    )
                addComposableRoute(
                    navGraphBuilder,
                    "photo_view_route?pics={pics}&index={index}",
                    photoViewArgs,
                    composableLambdaInstance(-921779833, true, photoViewContent),
                    252,
                )
                val navViewOtpBack = ScreenLambda(onBack, 17)
                val viewOtpContent =
                    UiRouteLambda(
                        onAction = navViewOtpBack,
                        index = 14,
                    )
                // This route and the next are registered by destination class rather than by a
                // route string. The content lambda calls the composable lambda directly with the
                // AnimatedContentScope receiver, the back stack entry, the current composer and 0.
                // Unlike the routes above, that composable lambda instance is created inside
                // content each time content runs.
                navGraphBuilder.composable<ViewOtpDestination>(
                    content = { entry -> composableLambdaInstance(-1202736505, true, viewOtpContent).invoke(this, entry, currentComposer, 0) },
                )
                val navBackStackBack = ScreenLambda(onBack, 18)
                val backStackContent =
                    UiRouteLambda(
                        onAction = navBackStackBack,
                        index = 1,
                    )
                navGraphBuilder.composable<BackStackRoute>(
                    content = { entry -> composableLambdaInstance(176893851, true, backStackContent).invoke(this, entry, currentComposer, 0) },
                )
            }
            // The cast of the handler is unchecked, so a handler expecting another parameter type
            // only fails once it uses the item it receives.
            3 ->
                (target as Function1<WorkspaceMenuItem, Unit>).invoke(
                    payload as WorkspaceMenuItem,
                )
            // Input is the map app string passed straight to openMap, and target's UiState
            // supplies the coordinates as one comma-separated text.
            4 -> {
                val mapApp = input as String
                val lonLat =
                    (target as UiState)
                        .lonLat
                        .split(",")
                // The stored text is longitude first, then latitude: "113.9,22.5" gives lon 113.9
                // and lat 22.5. An empty or non-numeric part, or a missing second part, returns
                // without opening any map. Parts after the second are ignored.
                val lon = lonLat[0].toDoubleOrNull() ?: return
                val lat = lonLat.getOrNull(1)?.toDoubleOrNull() ?: return
                // MapMarkerInfo takes latitude before longitude, the reverse of the stored text.
                // The label is a string resource read through the application instance.
                val marker =
                    MapMarkerInfo(
                        lat,
                        lon,
                        AppUtils.getAppInstance().getString(2131558709),
                    )
                // The Context comes from payload here, from target in case 6, and from the
                // application instance in case 10.
                openMap(
                    payload as Context,
                    mapApp,
                    marker,
                )
            }
            // The serial number is read from the State when this runs, not when the object was
            // built, so the callback always gets the current BasicInfo's value.
            5 ->
                (target as Function2<SwapRecordType, String, Unit>).invoke(
                    input as SwapRecordType,
                    (payload as State<BasicInfo>).value.serialNumber,
                )
            6 -> {
                val mapApp = input as String
                // The log line is written before payload is cast, so it appears even if the casts
                // or conversions below throw.
                Timber.d("$mapApp selected")
                val cabinet = payload as BasicInfo
                val lat = cabinet.lat.toDouble()
                val lon = cabinet.lon.toDouble()
                val address = cabinet.address
                openMap(
                    target as Context,
                    mapApp,
                    MapMarkerInfo(lat, lon, address),
                )
            }
            7 -> {
                // The state receives the rounded result converted back to Float. It is written
                // before dismiss() so the new value is already in place when the dismissible
                // closes.
                val rounded = ComposeUtils.roundFloatToInt(input as Float)
                (payload as MutableFloatState).floatValue = rounded.toFloat()
                (target as Dismissible).dismiss()
            }
            8 -> {
                // The job is launched in the caller's scope, so cancelling that scope also cancels
                // the job. A cancelled pick (no Uri) adds nothing.
                val uri = input as Uri? ?: return
                (target as CoroutineScope).launch {
                    ResolvePhotoPathJob(payload as Function1<String?, Unit>, uri)
                }
            }
            9 -> {
                // A null keyboard controller only skips hiding; the text still reaches the
                // callback, which always runs after the hide attempt.
                val text = input as String
                (target as SoftwareKeyboardController?)?.hide()
                (
                    payload as Function1<String, Unit>
                ).invoke(text)
            }
            10 -> {
                val mapApp = input as String
                Timber.d("$mapApp selected")
                // A null location returns after the log line but before anything is opened. It is
                // checked before the address cast, so payload is not read in that case.
                val location = target as LatLng? ?: return
                // The application instance serves as the Context, since this case captures no
                // Context of its own. Payload supplies the marker's address label.
                val app = AppUtils.getAppInstance()
                val lat = location.lat
                val lng = location.lng
                val address = payload as String
                val marker =
                    MapMarkerInfo(
                        lat,
                        lng,
                        address,
                    )
                openMap(
                    app,
                    mapApp,
                    marker,
                )
            }
            else -> {
                // The country list is read from the State once per call. The row content, the item
                // count, the keys and the content types therefore all use the same list, so index
                // i means the same country in each.
                val listScope = input as LazyListScope
                val countries =
                    (target as State<CountryCodeChooserState>).value.countries
                // The rows are one composable lambda; each item invokes it with its scope and index.
                val rows =
                        composableLambdaInstance(
                            -632812321,
                            true,
                            SelectionItemsContent(
                                countries,
                                payload as Function1<Any?, Unit>,
                            ),
                        )
                // One item is added per country, and an empty list adds none. Each item's content
                // calls the shared rows lambda with its LazyItemScope receiver and its index.
                listScope.items(
                    count = countries.size,
                    key = ItemKeyLambda(MapCallbackRouter(1), countries),
                    contentType = ContentTypeLambda(countries),
                    itemContent = { index -> rows.invoke(this, index, currentComposer, 0) },
                )
            }
        }
    }
}
