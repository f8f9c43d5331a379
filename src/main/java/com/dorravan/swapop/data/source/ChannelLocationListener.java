package com.dorravan.swapop.data.source;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.Objects;

import kotlinx.coroutines.channels.n;
import kotlinx.coroutines.channels.o_2;
import kotlinx.coroutines.channels.w_2;
import kotlinx.coroutines.channels.x_2;

import diagnostics.ErrorLogger;
import logging.ErrorHandler;

/**
 * Pushes each good AMap location fix into channel; failed or null fixes are only logged and never
 * sent.
 */
public final class ChannelLocationListener implements AMapLocationListener {
    public final x_2 channel;

    public ChannelLocationListener(x_2 channel) {
        this.channel = channel;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // Error code 0 is the only value treated as a usable fix; a null location falls through to
        // the error branch.
        if (location != null && location.getErrorCode() == 0) {
            ErrorHandler errorHandler = ErrorLogger.handler;
            location.getErrorCode();
            location.getLongitude();
            location.getLatitude();
            errorHandler.getClass();
            ErrorHandler.debug(new Object[0]);

            // 将定位结果发送到通道，发送失败时记录日志
            Object sendResult = ((w_2) this.channel).d.o(location);
            // The send does not block or suspend, since this callback runs outside any coroutine;
            // its result is only checked, not retried.
            if (sendResult instanceof o_2) {
                n closed = sendResult instanceof n ? (n) sendResult : null;
                Objects.toString(closed != null ? closed.a : null);
                ErrorHandler.warn();
            }
        } else {
            ErrorHandler errorHandler2 = ErrorLogger.handler;
            // The location may be null in this branch, so its fields are read only behind this
            // check.
            if (location != null) {
                location.getErrorCode();
                location.getLocationDetail();
            }
            errorHandler2.getClass();
            ErrorHandler.error(new Object[0]);
        }
    }
}
