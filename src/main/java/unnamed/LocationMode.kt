package unnamed

/** How the map follows the user's location; the location button cycles None, CenterLocation, Compass. */
enum class LocationMode {
    None,
    CenterLocation,
    Compass
}
