package unnamed

/** Store of the user's recorded activities that PhotoListProvider implements. */
interface UserActivityDataRepository {
    fun observeActivity(filter: ActivityQuery, fetchGeoContent: Boolean, waitForSync: Boolean): Flow2
}
