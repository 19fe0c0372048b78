package unnamed

import kotlinx.serialization.Serializable

/**
 * Written from its caller (RoutePlanner): the flags a routed path carries; the names are RoutePlanner's, no
 * file shows the JSON values. RoutePlanner expects an unknown flag to arrive as UNKOWN, but as a plain
 * @Serializable enum an unknown value fails the decoding instead.
 */
@Serializable
enum class RouteFlag { HAS_STEEP_INCLINE, HAS_STEEP_DECLINE, HAS_DIFFICULT_SECTIONS, HAS_PRIVATE_ACCESS, UNKOWN }
