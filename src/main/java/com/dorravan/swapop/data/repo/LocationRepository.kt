package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.GeocodeSearchHolder
import com.dorravan.swapop.data.source.LocationClientHolder

/**
 * Declares no methods and only keeps the two holders it is given.
 */
class LocationRepository(private val dataSource: LocationClientHolder,
                         private val geoSource: GeocodeSearchHolder)
