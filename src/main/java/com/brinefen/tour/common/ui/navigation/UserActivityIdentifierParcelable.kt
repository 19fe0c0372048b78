package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable

/**
 * Abstract: its subtypes live in other packages (unnamed), which a sealed class would refuse.
 */
abstract class UserActivityIdentifierParcelable : Parcelable
