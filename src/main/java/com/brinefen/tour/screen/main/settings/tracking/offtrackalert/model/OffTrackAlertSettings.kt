/*
 * One off-track alert configuration. @Keep stops shrinking from removing or renaming it.
 */
package com.brinefen.tour.screen.main.settings.tracking.offtrackalert.model

import androidx.annotation.Keep

@Keep
data class OffTrackAlertSettings(
    val offTrackTolerance: OffTrackTolerance,
    val offTrackAlertSound: OffTrackAlertSound,
    val duration: Int,
) {
    companion object {
        /**
         * Only first() is read here, giving DEFAULT a duration of 3. The constructor does not
         * check durations against this list.
         */
        private val validDuration = listOf(3, 6, 12, 24)
        val DEFAULT = OffTrackAlertSettings(
            offTrackTolerance = OffTrackTolerance.`_40`,
            offTrackAlertSound = OffTrackAlertSound.ONE,
            duration = validDuration.first(),
        )
    }
}
