package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable

/**
 * Sealed, so subtypes are confined to this package and module.
 */
sealed class UserActivityIdentifierParcelable : Parcelable
