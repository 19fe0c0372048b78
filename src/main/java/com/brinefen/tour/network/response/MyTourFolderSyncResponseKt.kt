/*
 * Extension properties that keep only the entries whose reference equals the tour folder constant,
 * and turn one such entry into a MyTourFolder marked SYNCED.
 */
@file:JvmName("MyTourFolderSyncResponseKt")

package com.brinefen.tour.network.response

import at.brinefen.favorites_library.db.SyncState
import com.brinefen.tour.store.model.MyTourFolder

val List<MyTourFolderSyncResponse>.tourFolders: List<MyTourFolderSyncResponse>
    get() = filter { it.reference == MyTourFolderSyncResponse.TOUR_FOLDER_REFERENCE }

val MyTourFolderSyncResponse.toMyTourFolderOrNull: MyTourFolder?
    get() = if (reference == MyTourFolderSyncResponse.TOUR_FOLDER_REFERENCE) {
        // A missing link count becomes 0 and a missing name becomes an empty string, and the link
        // changes are not copied into the folder.
        MyTourFolder(
            id,
            numberOfTours ?: 0,
            name ?: "",
            SyncState.SYNCED
        )
    } else {
        // Any other reference, null included, produces no folder.
        null
    }
