// Written from MainActivity's call (a default-argument call with the action name left out). The tree does not hold the
// event's name; "campaign" is a placeholder made from the parameter key at that spot, not a name the app is known to send.
package unnamed

/** Tracked when the app is opened from a link with a "c" campaign parameter; its metadata holds the campaign. */
fun CampaignEvent(metadata: List<*>? = null): MetadataHolder = TrackingEvent("campaign", metadata)
