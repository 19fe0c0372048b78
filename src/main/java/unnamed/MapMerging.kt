// Written from its caller (UserActivitiesUpdateRequest.merge, which combines two requests' comment and like counts).
package unnamed

/** The counts of both maps; where both hold an activity, the later request's ([second]) count stands. */
fun <K, V> mergeMaps(first: Map<K, V>, second: Map<K, V>): Map<K, V> = first + second
