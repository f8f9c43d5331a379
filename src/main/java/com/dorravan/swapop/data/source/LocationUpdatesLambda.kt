/*
 * Streams continuous AMap location fixes into a producer channel and stops them when that channel
 * closes. locationUpdates sets up the holder's client, keeps a channel-backed listener in the
 * holder's shared listener field, starts locating and then suspends. stopLocationUpdates undoes
 * these steps and clears the field.
 */
package com.dorravan.swapop.data.source

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 创建定位监听器Flow
 */
internal suspend fun LocationClientHolder.locationUpdates(channel: ProducerScope<AMapLocation>) {
    val option = AMapLocationClientOption().apply {
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        interval = 5000 // 5秒定位一次
        isOnceLocation = false // 持续定位
    }
    // The option and listener are set before startLocation, so the first fix already uses the
    // 5-second interval and reaches the channel.
    client.setLocationOption(option)
    listener = ChannelLocationListener(channel)
    client.setLocationListener(listener)
    client.startLocation() // 首次定位
    // awaitClose suspends until the channel is closed or its collector cancels, and only then
    // stops the client and releases the listener.
    channel.awaitClose {
        stopLocationUpdates()
    }
}

/**
 * Stops locating and drops the listener, so the next locationUpdates registers a fresh one.
 */
internal fun LocationClientHolder.stopLocationUpdates() {
    client.stopLocation()
    listener?.let { client.unRegisterLocationListener(it) }
    // Clearing the field makes a repeated stop skip the unregister step.
    listener = null
}
