/*
 * Serializable favorites list with its name, ordering position, entry count and a sync state kept
 * as a numeric identifier.
 */
package com.brinefen.tour.favorites.impl.db.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteListEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val position: Double,
    @JvmField val entriesInList: Int,
    @JvmField val syncState: SyncState,
) {
    @Serializable
    enum class SyncState(val identifier: Int) {
        SYNCED(0),
        CREATED(1),
        UPDATED(2),
        DELETED(3),
        ;

        companion object {
            // Unknown identifiers fall back to SYNCED
            fun fromIdentifier(identifier: Int): SyncState {
                // Linear scan over the four entries, taking the first one whose identifier
                // matches.
                return entries.firstOrNull { it.identifier == identifier } ?: SYNCED
            }
        }
    }
}
