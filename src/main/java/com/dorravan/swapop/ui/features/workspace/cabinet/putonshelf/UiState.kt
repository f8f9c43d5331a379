/*
 * Immutable snapshot of the put-on-shelf screen: location, address, picture paths and the submit
 * result. Updates replace it through copy.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindState

data class UiState(
    val latLng: LatLng, // 经纬度
    val address: String, // 地址
    val pics: List<String>, // 图片
    val result: BatteryBindState, // 绑定结果 加载中，加载失败 ， 加载成功任意一种

)
