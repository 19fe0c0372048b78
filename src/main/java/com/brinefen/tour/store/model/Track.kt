/*
 * Holds the summary figures of one recorded track, with nullable fields for optional values and an
 * optional list of its points.
 */
package com.brinefen.tour.store.model

import tracking.TrackPoint

data class Track(
    val distanceMeter: Float,
    val altitudeMin: Int,
    val altitudeMax: Int,
    val ascent: Int,
    val descent: Int,
    val v: Float?,
    val vMax: Float?,
    val i: Float?,
    val iMax: Float?,
    val durationInSec: Long,
    val durationInMotionInSec: Long,
    val startTimestamp: Long,
    val heartRate: Int?,
    val heartRateMax: Int?,
    val cadence: Int?,
    val cadenceMax: Int?,
    val calories: Int?,
    val trackPoints: List<TrackPoint>? = null,
)
