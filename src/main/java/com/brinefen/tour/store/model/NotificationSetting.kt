/*
 * Holds one notification setting's mail and push switches, with optional group and name.
 */
package com.brinefen.tour.store.model

data class NotificationSetting(
    val id: String,
    val group: String?,
    val name: String?,
    val mailEnabled: Boolean,
    val pushEnabled: Boolean,
)
