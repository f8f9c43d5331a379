package app.map

/**
 * A place to show in an external map app: its coordinates (GCJ-02, as the backend gives them) and
 * its title.
 */
data class MapMarkerInfo(
    val lat: Double,
    val lon: Double,
    val title: String,
)
