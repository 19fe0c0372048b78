/*
 * Sealed Parcelable root for discovery modes; its subclasses need the same package and module.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class DiscoveryMode : Parcelable
