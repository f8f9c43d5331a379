package app.map

/**
 * A place to show in an external map app.
 */
data class MapMarkerInfo(
    val lat: Double,
    val lon: Double,
    val name: String,
)
