/*
 * Lists the sync states of user activity data, each tied to a fixed integer code that
 * fromIdentifier maps back to a state.
 */
package com.brinefen.tour.store.model

enum class UserActivitySyncState(val identifier: Int) {
    SYNCED(0),
    CREATED(1),
    UPDATED(2),
    CURRENTLY_TRACKING_PROGRESS(3),
    DELETE(4),
    UPDATED_META_DATA(5);

    companion object {
        // Unknown identifiers fall back to SYNCED.
        fun fromIdentifier(identifier: Int): UserActivitySyncState =
            values().firstOrNull { it.identifier == identifier } ?: SYNCED
    }
}
