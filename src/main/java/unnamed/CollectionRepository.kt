package unnamed

/** Loads the rows of a discovery collection and bookmarks the collection. */
interface CollectionRepository {
    suspend fun loadCollectionItems(collectionId: String, tours: List<BasicTour>): List<CollectionItem>

    suspend fun saveCollection(collectionId: String, tours: List<BasicTour>): Result<Unit>
}
