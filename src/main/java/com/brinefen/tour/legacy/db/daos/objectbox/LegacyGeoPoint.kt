/*
 * ObjectBox entity for one recorded track point: position, time, elevation, distance, accuracy,
 * speed, sensor readings and a reference. Every field except id is nullable and defaults to null,
 * except ElevationIsMsl, which defaults to false.
 */
package com.brinefen.tour.legacy.db.daos.objectbox

import io.objectbox.annotation.Entity

/**
 * ObjectBox treats an id of 0 as a new object and assigns the id when it is put.
 */
@Entity
data class LegacyGeoPoint(
    var id: Long = 0L,
    var Lat: Double? = null,
    var Lng: Double? = null,
    var Time: Double? = null,
    var Duration: Long? = null,
    var Elevation: Double? = null,
    var ElevationRaw: Double? = null,
    var DistanceAbs: Float? = null,
    var DistanceRel: Float? = null,
    var AccuracyH: Double? = null,
    var AccuracyV: Double? = null,
    var Speed: Double? = null,
    var SpeedRaw: Double? = null,
    var Inclination: Float? = null,
    var Heartrate: Int? = null,
    var Cadence: Int? = null,
    var Bearing: Float? = null,
    var BarometricPressure: Float? = null,
    var Sensor: Byte? = null,
    var ID_Reference: Long? = null,
    var Reference: String? = null,
    var IsSmooth: Boolean? = null,
    var BatteryPercent: Float? = null,
    var ElevationIsMsl: Boolean? = false,
)
