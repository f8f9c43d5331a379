/*
 * Builds one AMap GeocodeSearch bound to the application instance. Any AMapException thrown during
 * construction passes straight on to the caller.
 */
package com.dorravan.swapop.data.source;

import app.compose.util.AppUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.dorravan.swapop.SwapOpApp;

// 地理编码查询
public final class GeocodeSearchHolder {

  public final GeocodeSearch geocodeSearch;

  public GeocodeSearchHolder() throws AMapException {
      SwapOpApp app = AppUtils.getAppInstance();

      this.geocodeSearch = new GeocodeSearch(app);
  }
}
