package unnamed

/** Callers build it as (north, south, east, west), the order of [AreaBounds]. */
typealias BoundingBox = AreaBounds
