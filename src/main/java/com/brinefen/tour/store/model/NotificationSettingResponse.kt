/*
 * Wraps the list of notification settings Gson reads from the JSON "data" field.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingResponse(
    @SerializedName("data") val data: List<NotificationSetting>,
)
