/*
 * Named event for the promotional offer screen; the one-argument constructor supplies an empty
 * extras map.
 */
package unnamed

data class PromotionalOfferScreenEvent(
    override val name: String,
    override val extras: Map<*, *>,
): EventData {
    constructor(name: String): this(name = name, extras = emptyMap<Any,Any>())
}
