// Written from MainActivity's call (a default-argument call with the action name left out); the default name is taken from
// the first commit's only name at that spot, its parameter key "campaign".
package unnamed

/** Tracked when the app is opened from a link with a "c" campaign parameter; its metadata holds the campaign. */
data class CampaignEvent(
    val action: String = "campaign",
    override val metadata: List<*>? = null,
) : MetadataHolder {
    override val key: String get() = action

    override fun withItems(new: ArrayList<*>): MetadataHolder = CampaignEvent(action, new)
}
