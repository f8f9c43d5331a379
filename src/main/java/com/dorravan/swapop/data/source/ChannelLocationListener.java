/*
 * Forwards AMap location fixes into a coroutine producer channel. A fix with error code 0 is
 * offered to the channel, and a failed offer logs a warning. A null or failed fix logs an error
 * instead.
 */
package com.dorravan.swapop.data.source;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.Objects;

import kotlinx.coroutines.channels.ProducerScope;

import timber.log.Timber;

public final class ChannelLocationListener implements AMapLocationListener {
    /**
     * Successful fixes go into this scope through offer; nothing else in this class reads or
     * closes it.
     */
    public final ProducerScope<AMapLocation> channel;

    public ChannelLocationListener(ProducerScope<AMapLocation> channel) {
        this.channel = channel;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // An error code of 0 marks a successful fix, and a null location falls through to the else
        // branch.
        if (location != null && location.getErrorCode() == 0) {
            location.getErrorCode();
            location.getLongitude();
            location.getLatitude();
            Timber.d("");

            // 将定位结果发送到通道，发送失败时记录日志
            // offer is trySend for Java: false when the channel is full or closed, the close cause
            // thrown when it was closed with one.
            boolean sent;
            Throwable closedCause = null;
            try {
                sent = this.channel.offer(location);
            } catch (Throwable cause) {
                // A thrown close cause is treated as a failed send, so it never escapes the
                // location callback.
                sent = false;
                closedCause = cause;
            }
            if (!sent) {
                Objects.toString(closedCause);
                Timber.w("");
            }
        } else {
            if (location != null) {
                location.getErrorCode();
                location.getLocationDetail();
            }
            Timber.e("");
        }
    }
}
