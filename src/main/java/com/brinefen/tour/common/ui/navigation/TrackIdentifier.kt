package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable

/**
 * Sealed: all subtypes must be declared in this package and module.
 */
sealed class TrackIdentifier : Parcelable
