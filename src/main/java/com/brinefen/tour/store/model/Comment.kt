/*
 * Immutable comment record that ties its text to an activity id and a user, with a Long timestamp.
 */
package com.brinefen.tour.store.model

data class Comment(
    val id: Long,
    val text: String,
    val activityId: Long,
    val userId: String,
    val timestamp: Long,
    val userName: String
)
