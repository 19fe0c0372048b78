package com.brinefen.tour.userActivity.ui.detail.photos

import android.os.Bundle
import androidx.navigation.NavArgs
import unnamed.ActivityReference

/** Arguments of [UserActivityPhotosFragment], in the shape the safe-args plugin generates. */
data class UserActivityPhotosFragmentArgs(val activityRef: ActivityReference, val startIndex: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivityPhotosFragmentArgs {
            bundle.classLoader = UserActivityPhotosFragmentArgs::class.java.classLoader
            require(bundle.containsKey("activityRef")) { "Required argument \"activityRef\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val activityRef = requireNotNull(bundle.get("activityRef") as ActivityReference?) { "Argument \"activityRef\" is marked as non-null but was passed a null value." }
            require(bundle.containsKey("startIndex")) { "Required argument \"startIndex\" is missing and does not have an android:defaultValue" }
            return UserActivityPhotosFragmentArgs(activityRef, bundle.getInt("startIndex"))
        }
    }
}
