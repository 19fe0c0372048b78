package unnamed

/** The name the elevation graph's state holder uses for [ElevationGraphPhoto] (url, latitude, longitude). */
typealias GraphPhoto = ElevationGraphPhoto
