package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

/**
 * Equality covers both id and name, so the same id with different names counts as two distinct
 * types.
 */
data class CouponType(val id: Long, val name: a.a_2)
