package com.brinefen.tour.waypoints.ui

import android.os.Parcelable

/**
 * Abstract, as its source kinds live in other packages. Parcelable, so it can be stored in a
 * Bundle.
 */
abstract class WaypointsSourceIdentifierParcelable : Parcelable
