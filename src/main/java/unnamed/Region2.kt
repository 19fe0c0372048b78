package unnamed

/** Same row as [Region]: (id, uuid, name, latNorth, latSouth, longEast, longWest, updatedAt). */
typealias Region2 = Region
