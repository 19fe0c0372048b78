package com.brinefen.tour.waypoints.ui

import android.os.Parcelable

/**
 * Sealed, so every source kind is known at compile time. Parcelable, so it can be stored in a
 * Bundle.
 */
sealed class WaypointsSourceIdentifierParcelable : Parcelable
