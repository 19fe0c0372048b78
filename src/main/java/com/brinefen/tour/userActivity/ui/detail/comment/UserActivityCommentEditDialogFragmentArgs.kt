package com.brinefen.tour.userActivity.ui.detail.comment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of [UserActivityCommentEditDialogFragment], in the shape the safe-args plugin generates; read under the keys OpenActivityCommentEditArgs writes (its second id under "commentId"). */
data class UserActivityCommentEditDialogFragmentArgs(val activityId: Long, val userId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivityCommentEditDialogFragmentArgs {
            bundle.classLoader = UserActivityCommentEditDialogFragmentArgs::class.java.classLoader
            require(bundle.containsKey("activityId")) { "Required argument \"activityId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("commentId")) { "Required argument \"commentId\" is missing and does not have an android:defaultValue" }
            return UserActivityCommentEditDialogFragmentArgs(bundle.getLong("activityId"), bundle.getLong("commentId"))
        }
    }
}
