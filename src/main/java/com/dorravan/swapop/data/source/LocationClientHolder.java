/*
 * Pairs a mutable AMap location client with its listener; both fields stay null until assigned.
 */
package com.dorravan.swapop.data.source;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

// 定位客户端，持有客户端引用，及关联的监听器引用
public final class LocationClientHolder {

  public AMapLocationClient client;

  public AMapLocationListener listener;
}
