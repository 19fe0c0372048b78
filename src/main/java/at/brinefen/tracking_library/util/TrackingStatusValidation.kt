/*
 * Declares a holder for a nullable Context, a status updater and the flow manager, plus nested
 * types for validation outcomes, failed-detection figures and settings read from JSON. No
 * validation logic appears here; the nested types only carry data.
 */
package at.brinefen.tracking_library.util

import android.content.Context
import androidx.annotation.Keep
import at.brinefen.tracking_library.TrackingFlowManager
import com.google.gson.annotations.SerializedName

internal class TrackingStatusValidation(
    val context: Context?,
    val trackingStatusUpdater: TrackingFlowManager.TrackingStatusUpdater,
    val trackingFlowManager: TrackingFlowManager,
) {
    /**
     * Closed set of outcomes: two singleton cases and one density case that records whether the
     * result should be shown to the user.
     */
    sealed class ValidationResult {
        object Skipped : ValidationResult()
        object Valid : ValidationResult()

        data class LowDensityGpsPoint(val presentToUser: Boolean) : ValidationResult() {
            /**
             * Spells GPS in capitals, so the printed name differs from the class name.
             */
            override fun toString(): String {
                return "LowDensityGPSPoint(presentToUser=$presentToUser)"
            }
        }
    }

    data class FailedTrackingDetectionResult(
        val duration: Long,
        val numberOfPoint: Int,
        val distance: Int,
    )

    @Keep
    data class TrackingValidationSettings(
        @SerializedName("report_invalid_density_to_user") val reportInvalidDensityToUser: Boolean?,
        @SerializedName("min_density_for_trackpoints") val minDensityForTrackpoints: Int?,
        @SerializedName("validate_trackpoint_density") val validateTrackpointDensity: Boolean?,
    )
}
