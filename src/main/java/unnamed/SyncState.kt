package unnamed

enum class SyncState(val identifier: Int) {
    SYNCED(0),
    CREATED(1),
    UPDATED(2),
    DELETED(3);

    companion object {
        /**
         * These mirror the identifiers above, e.g. CREATE_OR_UPDATE equals CREATED (1).
         */
        const val CREATE_OR_UPDATE: Int = 1
        const val STATE_SYNCED: Int = 0
        const val STATE_UPDATE_METADATA: Int = 2
        const val STATE_DELETED: Int = 3

        // Unknown identifiers fall back to SYNCED, as in the other sync-state enums.
        @JvmStatic
        fun fromIdentifier(identifier: Int): SyncState = entries.firstOrNull { it.identifier == identifier } ?: SYNCED
    }
}
