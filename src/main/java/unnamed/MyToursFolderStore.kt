/*
 * Declares the reads and writes on the folder and link tables, each one suspending except
 * observeAllLinks, which returns a Flow. Collections are typed ArrayList<*> and Set<*>, so the
 * compiler accepts elements of any type. Methods declared without a result return Unit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the folder tables (MyTourFolder, MyToursFolderLink); [MyToursFolderDao] implements it.
 * Results the implementation does not type stay Any?.
 */
interface MyToursFolderStore {
    suspend fun deleteAll()
    suspend fun insertAll(arrayList: ArrayList<*>)
    suspend fun updateSyncState(tourId: Long, syncState: SyncState)
    suspend fun deleteByTourId(tourId: Long)
    suspend fun insertLinks(myToursFolderEntity: MyToursFolderEntity): Any?
    suspend fun updateLinks(myToursFolderEntity: MyToursFolderEntity)
    suspend fun deleteLinksByIds(set: Set<*>)
    suspend fun deleteFoldersByIds(set: Set<*>)
    suspend fun deleteLinksByReferenceIds(set: Set<*>)
    suspend fun deleteBetween(firstId: Long, secondId: Long)
    suspend fun clearAll()
    suspend fun upsertAll(arrayList: ArrayList<*>)
    suspend fun getByTourId(tourId: Long): Any?
    suspend fun getAllFolders(): Any?
    suspend fun getFolderLinks(): Any?
    fun observeAllLinks(): Flow<*>
    suspend fun observeByReferenceIds(set: Set<*>): Any?
    suspend fun getBetween(firstId: Long, secondId: Long)
    /**
     * Applies one syncState to every row matched by the given set of reference ids.
     */
    suspend fun updateSyncStateByReferenceIds(set: Set<*>, syncState: SyncState)
}
