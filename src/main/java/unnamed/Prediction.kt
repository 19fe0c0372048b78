package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The track type the server predicts for an activity. */
@Serializable
enum class Prediction {
    @SerialName("skiing") SKIING,
    @SerialName("hiking") HIKING,
    @SerialName("biking") BIKING,
}
