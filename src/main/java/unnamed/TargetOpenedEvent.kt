// Written from MainActivity's call. The tree does not hold the event's name; "target_opened" is a placeholder made from
// the class name the first commit gives, not a name the app is known to send.
package unnamed

/** Tracked when the app is opened with a "target" extra; its metadata holds the target and, if given, the campaign. */
fun TargetOpenedEvent(metadata: List<*>?): MetadataHolder = TrackingEvent("target_opened", metadata)
