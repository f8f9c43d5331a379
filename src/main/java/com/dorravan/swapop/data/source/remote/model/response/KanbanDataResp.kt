package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

/**
 * 首页, 看板数据
 */
@JsonClass(generateAdapter = true)
data class KanbanDataResp(
    // 全量柜机数量
    val count: Int = 0,
    // 停用柜机数
    val disabledCount: Int = 0,
    // 故障柜机数
    val faultCount: Int = 0,
    // 在线柜机数
    val onlineCount: Int = 0,
    // 离线柜机数
    val offlineCount: Int = 0,
)
