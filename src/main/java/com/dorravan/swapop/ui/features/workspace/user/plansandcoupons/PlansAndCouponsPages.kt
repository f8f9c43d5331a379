/*
 * Shows a rider's plan and coupons found by phone number. The page collects the view model's UI
 * state and builds its search action from SwitchLambda(16, viewModel), then passes only the
 * state's result down. The content keeps the typed phone number, sends it to the search when the
 * button is pressed, and shows the result card once a result exists. The card is a lazy list: one
 * header item with the plan rows and coupon count, then one CouponRow per coupon.
 */
package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.SwitchLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.RiderField
import com.dorravan.swapop.ui.features.workspace.user.RiderInfoRow
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import theme.AccentColor
import theme.AppTypography
import theme.PageBackground

/**
 * A rider's plan and coupons by phone: the search goes through SwitchLambda 16; [onNavigate]
 * opens a route (the battery's detail from its SN).
 */
@Composable
fun PlansAndCouponsPage(onNavigate: (String) -> Unit, onBack: () -> Unit, viewModel: PlansAndCouponsViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, so the search action is built once per view-model instance instead
    // of on every recomposition, and is rebuilt only if a different view model is passed.
    val search = remember(viewModel) { SwitchLambda(16, viewModel) }
    PlansAndCouponsPageContent(uiState.result, { phone: String -> search(phone) }, onNavigate, onBack)
}

@Composable
fun PlansAndCouponsPageContent(
    result: PlanAndCouponResult?,
    onSearch: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
) {
    // rememberSaveable keeps the typed number across recompositions and configuration changes; it
    // starts empty.
    var phone by rememberSaveable { mutableStateOf("") }
    RiderPage(stringResource(R.string.plans_and_coupons), onBack) {
        RiderField(stringResource(R.string.rider_phone), phone, { phone = it }, phone = true)
        Button(
            onClick = { onSearch(phone) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) { Text(stringResource(R.string.search)) }
        // With a null result the page shows only the field and the button.
        if (result != null) {
            PlanAndCouponCard(result, onNavigate)
        }
    }
}

/** The plan (name, rider, days and swaps left, expiry, battery) and then one row per coupon. */
@Composable
fun PlanAndCouponCard(result: PlanAndCouponResult, onNavigate: (String) -> Unit) {
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(PageBackground)
            .padding(horizontal = 16.dp)
    ) {
        item {
            Column(Modifier.padding(vertical = 12.dp)) {
                RiderInfoRow(stringResource(R.string.plan_name), result.usrNickName)
                RiderInfoRow(stringResource(R.string.rider_name), result.usrRealname)
                // Days left and swaps left share one row; see PlanTitleRow for the argument order.
                PlanTitleRow(stringResource(R.string.plan_remaining), result.planRemainDays, result.planRemainTimes)
                RiderInfoRow(stringResource(R.string.plan_expire_date), result.planExpireDate)
                // An empty SN shows "-" and gets no click handler. Any other SN is put into the
                // route unencoded, so "B123" opens "battery_detail_route?sn=B123".
                RiderInfoRow(
                    stringResource(R.string.serialNumber),
                    result.sn.ifEmpty { "-" },
                    // The battery opens its detail page.
                    if (result.sn.isEmpty()) Modifier else Modifier.clickable { onNavigate("battery_detail_route?sn=${result.sn}") },
                )
            }
            // The coupon count is the format argument, so three coupons pass 3 to coupon_records.
            Text(
                stringResource(R.string.coupon_records, result.couponList.size),
                style = AppTypography.titleMedium,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
        // Each coupon is its own lazy item after the header, so rows are composed only as they
        // scroll into view. With no key given, items are identified by position.
        items(result.couponList) { coupon -> CouponRow(coupon) }
    }
}

/** The plan's remaining days and swaps under one title. */
@Composable
fun PlanTitleRow(title: String, primaryValue: Int, secondaryValue: Int) {
    // The days value fills the string's first argument and the swaps value its second.
    RiderInfoRow(title, stringResource(R.string.plan_days_and_times, primaryValue, secondaryValue))
}

/** One coupon: type and discount, status, expiry, and its use. */
@Composable
fun CouponRow(coupon: Coupon) {
    // Modifier order matters here: the first padding leaves a 4dp gap outside the white rounded
    // background, and the last adds 12dp inside it.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(androidx.compose.ui.graphics.Color.White, RoundedCornerShape(4.dp))
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the type take the remaining width, which pushes the status to the
            // row's right end.
            Text(coupon.type, style = AppTypography.titleMedium, modifier = Modifier.weight(1f))
            Text(coupon.status, style = AppTypography.bodyMedium.copy(color = AccentColor))
        }
        RiderInfoRow(stringResource(R.string.coupon_discount), coupon.discount)
        RiderInfoRow(stringResource(R.string.coupon_expire_date), coupon.expireDate)
        RiderInfoRow(stringResource(R.string.coupon_used_date), coupon.usedDate)
        // A null order id shows "-". The other fields are shown as they are, even when empty.
        RiderInfoRow(stringResource(R.string.coupon_used_order), coupon.usedOrderId?.toString() ?: "-")
    }
}
