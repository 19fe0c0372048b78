/*
 * Groups off-track alert tolerance, sound and duration into one kept data class with a default
 * value.
 */
package com.brinefen.tour.screen.main.settings.tracking.offtrackalert

import androidx.annotation.Keep

@Keep
data class OffTrackAlertSettings(
    val offTrackTolerance: OffTrackTolerance,
    val offTrackAlertSound: OffTrackAlertSound,
    val duration: Int,
) {

    companion object {

        /**
         * Allowed durations; Default takes the first, 3.
         */
        val validDuration = listOf(3, 6, 12, 24)

        val Default = OffTrackAlertSettings(
            offTrackTolerance = OffTrackTolerance._40,
            offTrackAlertSound = OffTrackAlertSound.ONE,
            duration = validDuration.first()
        )
    }
}
