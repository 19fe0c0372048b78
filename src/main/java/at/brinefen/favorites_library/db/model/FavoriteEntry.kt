/*
 * Maps a favorite to a FavoriteEntry row, optionally tied to a FavoriteList; deleting that list or
 * changing its id cascades to the row.
 */
package at.brinefen.favorites_library.db.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import at.brinefen.favorites_library.db.SyncState

@Entity(
    "FavoriteEntry",
    foreignKeys = [
        ForeignKey(
            entity = FavoriteList::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("favoriteListId"),
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        )
    ],
    indices = [
        Index(name = "EntryListIndex", value = ["referenceId", "reference", "favoriteListId"], unique = true),
        Index(name = "EntryIndex", value = ["referenceId", "reference"], unique = false),
    ]
)
data class FavoriteEntry(
    val referenceId: Long,
    val reference: FavoriteReference,
    val favoriteListId: Long?,
    val position: Double,

    val name: String?,
    val link: String?,
    val imageUrl: String?,

    val created: Long,
    val syncState: SyncState,
) {
    // Set to the String hash of the three identifying fields joined with //. For example,
    // referenceId 5 with no list hashes "5//<reference>//null". The Int hash is widened to Long,
    // so it can be negative. As a body property, it is left out of equals and hashCode, and copy
    // recomputes it.
    @PrimaryKey
    var favoriteId: Long = "$referenceId//$reference//$favoriteListId".hashCode().toLong()
}
