package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.GeocodeSearchHolder
import com.dorravan.swapop.data.source.LocationClientHolder

/**
 * Keeps the two holders it is given; its users reach the location client through dataSource
 * (client, listener) and reverse geocoding through geoSource (GeocodeSearchHolder.reverseGeocode).
 */
class LocationRepository(val dataSource: LocationClientHolder,
                         val geoSource: GeocodeSearchHolder)
