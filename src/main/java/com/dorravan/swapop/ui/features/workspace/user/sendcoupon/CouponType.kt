/*
 * Pairs a numeric id with a name that the dropdown resolves to text against a Context.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import app.compose.util.AppUtils

data class CouponType(val id: Long, val name: AppUtils)
