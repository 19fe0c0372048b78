package unnamed

import kotlinx.serialization.Serializable

/**
 * A webcam's type (TourWebcamsResponse.WebcamType, ProviderFactory3): the first two show a stream, the last two a still
 * image (WebcamDetailViewModel). The names are assumed; the backend gives the type as its ordinal (WebcamDetailDto).
 */
@Serializable
enum class WaypointTypeDto { STREAM, PANORAMA_STREAM, IMAGE, PANORAMA_IMAGE }
