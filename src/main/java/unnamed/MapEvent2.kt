/*
 * Named event with a map of extras; toString prints it under the name MapEvent.
 */
package unnamed

data class MapEvent2(
    override val name: String,
    override val extras: Map<*, *>,
): EventData {
    override fun toString(): String = "MapEvent(name=$name, extras=$extras)"
}
