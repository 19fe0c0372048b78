package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable

/**
 * Sealed, so every subtype must live in this package and module.
 */
sealed class TourIdentifier : Parcelable
