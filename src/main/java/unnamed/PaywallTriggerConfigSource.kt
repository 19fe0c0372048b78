package unnamed

// Written from its callers (PaywallTriggerConfigProvider implements it, MomentSyncTask reads it).
interface PaywallTriggerConfigSource {
    /** The current paywall trigger config; null while none is decoded. */
    fun get(): PaywallTriggerConfigDto?
}
