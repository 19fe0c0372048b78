package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped action holding a type plus an optional target component id and an optional url.
 */
data class InteractionAction(
    val type: String,
    @field:SerializedName("targetComponentId")
    private val targetComponentId: String?,
    @field:SerializedName("url")
    private val url: String?
)
