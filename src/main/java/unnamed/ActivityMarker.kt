package unnamed

import kotlin.reflect.KType

/**
 * Marker type that adds no members to KType.
 */
interface ActivityMarker : KType
