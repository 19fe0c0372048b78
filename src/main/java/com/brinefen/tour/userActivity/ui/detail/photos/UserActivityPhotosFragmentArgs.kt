/*
 * Rebuilds the photo screen's arguments from a navigation bundle, throwing
 * IllegalArgumentException when "id" or "initialPhotoIndex" is absent or "id" holds null.
 */
package com.brinefen.tour.userActivity.ui.detail.photos

import android.os.Bundle
import androidx.navigation.NavArgs
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

/** Arguments of [UserActivityPhotosFragment], in the shape the safe-args plugin generates; read under the keys OpenUserActivityPhotos writes. */
data class UserActivityPhotosFragmentArgs(val activityRef: UserActivityIdentifierParcelable, val startIndex: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivityPhotosFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the parcelable stored under
            // "id".
            bundle.classLoader = UserActivityPhotosFragmentArgs::class.java.classLoader
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing and does not have an android:defaultValue" }
            // A key present with a null value passes containsKey, so the null is rejected
            // separately.
            @Suppress("DEPRECATION")
            val activityRef = requireNotNull(bundle.get("id") as UserActivityIdentifierParcelable?) { "Argument \"id\" is marked as non-null but was passed a null value." }
            // getInt returns 0 for a missing key, so presence is checked to tell an absent index
            // from the first photo.
            require(bundle.containsKey("initialPhotoIndex")) { "Required argument \"initialPhotoIndex\" is missing and does not have an android:defaultValue" }
            return UserActivityPhotosFragmentArgs(activityRef, bundle.getInt("initialPhotoIndex"))
        }
    }
}
