package unnamed

data class InteractionAction(
    val type: String,
    @field:JsonName("targetComponentId")
    private val targetComponentId: String?,
    @field:JsonName("url")
    private val url: String?
)
