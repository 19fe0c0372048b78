/*
 * Four alert sound choices, kept by @Keep from being renamed or removed by code shrinking.
 */
package com.brinefen.tour.screen.main.settings.tracking.offtrackalert

import androidx.annotation.Keep

@Keep
enum class OffTrackAlertSound {
    ONE,
    TWO,
    THREE,
    FOUR
}
