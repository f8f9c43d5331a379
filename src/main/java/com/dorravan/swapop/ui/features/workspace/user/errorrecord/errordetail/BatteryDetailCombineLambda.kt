/*
 * Runs the warning query and the lifecycle query concurrently, then writes each result into
 * _uiState. Warnings become errorList. The first two lifecycle entries are read as start and end
 * values and paired with their absolute differences, with "-" for anything missing or unparseable.
 * coroutineScope returns only after both children finish, and each update copies only its own
 * fields, so the two writes never overwrite each other.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import android.annotation.SuppressLint
import com.dorravan.swapop.R
import com.dorravan.swapop.SwapOpApp
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import app.ui.common.UiHelpers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 1、查询电池预警信息
 * 2. 并行查询电池生命周期信息
 */
@SuppressLint("StringFormatInvalid")
suspend fun BatteryErrorDetailViewModel.BatteryDetailCombineLambda(
    req: BatteryInfoReq,
) = coroutineScope {
    val warnFetch = async {
        BatteryWarnFetchLambda(req)
    }
    val batteryinfoFetch = async {
        FetchBatteryInfoEffect(repository, req)
    }
    // Applied only on success, so a failed warning query leaves errorList as it was.
    warnFetch.await().onSuccess { res ->
        // 只更新 alarmList 字段
        _uiState.update { currentState ->
            currentState.copy(errorList = res?.map {
                // A null entry still yields a BatteryError of three empty strings, and a null list
                // becomes an empty list.
                BatteryError(
                    it?.alarmDesc.orEmpty(),
                    it?.solution.orEmpty(),
                    it?.let { warn -> UiHelpers.formatTime(warn.time) }.orEmpty()
                )
            } ?: emptyList())
        }
    }

    // A null list or fewer than two entries skips the update and leaves the lifecycle fields
    // unchanged. Entries past the second are ignored.
    batteryinfoFetch.await().onSuccess { res ->
        // 只更新电池生命周期字段
        res?.takeIf { batteryInfo ->
            batteryInfo.size >= 2
        }?.run {
            get(0) to get(1)
        }?.let { (startInfo, endInfo) ->
            // 计算各项差值
            val soc0 = startInfo?.soc?.toIntOrNull()
            val soc1 = endInfo?.soc?.toIntOrNull()
            // abs makes the delta independent of order: soc "80" then "65" gives 15. If either
            // side fails to parse, the delta is null and shows "-".
            val socDelta = if (soc0 != null && soc1 != null) abs(soc1 - soc0) else null

            val distance0 = startInfo?.distance?.toIntOrNull()
            val distance1 = endInfo?.distance?.toIntOrNull()
            val distDelta =
                if (distance0 != null && distance1 != null) abs(distance1 - distance0) else null

            val time0 = startInfo?.time?.toLongOrNull()
            val time1 = endInfo?.time?.toLongOrNull()
            val timeDelta = if (time0 != null && time1 != null) abs(time1 - time0) else null

            _uiState.update {
                it.copy(
                    soc0 = soc0?.toString() ?: "-",
                    soc1 = soc1?.toString() ?: "-",
                    socDelta = socDelta?.toString() ?: "-",
                    distance0 = distance0?.toString() ?: "-",
                    distance1 = distance1?.toString() ?: "-",
                    distanceDelta = distDelta?.toString() ?: "-",
                    time0 = time0?.let { UiHelpers.formatTime(it) } ?: "-",
                    time1 = time1?.let { UiHelpers.formatTime(it) } ?: "-",
                    timeDelta = timeDelta?.let { delta ->
                        val hours = TimeUnit.MILLISECONDS.toHours(delta)
                        // % 60 keeps minutes and seconds within 0..59 while hours are unbounded,
                        // so 3,725,000 ms gives 1 h, 2 min, 5 s.
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(delta) % 60
                        val seconds = TimeUnit.MILLISECONDS.toSeconds(delta) % 60
                        // 使用字符串资源
                        String.format(
                            Locale.getDefault(),
                            SwapOpApp.instance.getString(R.string.battery_detail_time_duration),
                            hours,
                            minutes,
                            seconds
                        )
                    } ?: "-",
                )
            }
        }
    }
}
