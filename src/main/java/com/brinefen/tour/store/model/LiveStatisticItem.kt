/*
 * Models the kinds of entries a live statistics display can show. The sealed class keeps the set
 * of variants closed, so a `when` over them can be exhaustive. Most variants carry nullable data,
 * and Empty carries none.
 */
package com.brinefen.tour.store.model

import mv.FormattedValues
import mv.StatisticTitle
import na.TrackingFlowManager
import sh.TrackPoint

sealed class LiveStatisticItem {
    data class DefaultLiveStatisticItem(
        val title: StatisticTitle,
        val value: FormattedValues.ElevationValue?,
    ) : LiveStatisticItem()

    data class CurrentPosition(
        val trackPoint: TrackPoint?,
    ) : LiveStatisticItem()

    data class Compass(
        val degree: Int?,
    ) : LiveStatisticItem()

    data class DurationStatisticItem(
        val trackingStatus: TrackingFlowManager.TrackingStatus,
        val value: FormattedValues.ElevationValue?,
        val currentTimeInSec: Int,
    ) : LiveStatisticItem() {
        /**
         * True only while the status is Paused. It is computed at construction, so a copy with a
         * new status recomputes it.
         */
        val showPausedState = trackingStatus is TrackingFlowManager.TrackingStatus.Paused
    }

    data class HeartRateZone(
        val zoneId: Int?,
    ) : LiveStatisticItem()

    data class GPSStrength(
        val gpsStrength: String?,
    ) : LiveStatisticItem()

    object Empty : LiveStatisticItem()
}
