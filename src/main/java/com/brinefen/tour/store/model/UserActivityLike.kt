/*
 * Pairs a user's identity and stats with an activity id and timestamp.
 */
package com.brinefen.tour.store.model

data class UserActivityLike(
    val userId: String,
    val userName: String,
    val isPro: Boolean,
    val numberOfActivities: Int,
    val activityId: Long,
    val timestamp: Long,
)
