package unnamed

import kotlinx.serialization.Serializable

/**
 * A webcam's viewing direction (TourWebcamsResponse.ViewingDirection, ProviderFactory3): the 16 compass points in the
 * order of the webcam detail's labels (their string ids run alphabetically by these names).
 */
@Serializable
enum class CompassDirectionDto { N, NNE, NE, ENE, E, ESE, SE, SSE, S, SSW, SW, WSW, W, WNW, NW, NNW }
