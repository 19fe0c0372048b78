// Written from the activity detail's call observeUserActivity(identifier, withTrack, withPhotos) and the repository's
// activity API (UserActivityRepository.activityApi, which no detail line read): an activity this device doesn't hold,
// such as a friend's tapped in the friends' activities, is fetched from the backend (TourenUserActivityApi.userActivity,
// by id or hash id, with its track and photos as the detail asks) and stored in the UserActivity table, as the sync
// stores the user's activities it lacks; the detail then reads it from there. A failed fetch is logged (the detail
// gives up as for any activity it doesn't find).
package unnamed

import kotlinx.coroutines.flow.first
import timber.log.Timber

object RemoteUserActivities {
    suspend fun fetchIfMissing(repository: UserActivityRepository, key: HashKey, withTrack: Boolean, withPhotos: Boolean) {
        val api = repository.activityApi ?: return
        val dao = repository.userActivityDao
        if (dao.observeUserActivity(key)!!.first() != null) return
        val answer = when (key) {
            is EntityId -> api.userActivity(key.id, withTrack, withPhotos, false, null)
            is HashId -> api.userActivity(key.hashId, withTrack, withPhotos, false)
            else -> return
        }
        answer.onSuccess { response ->
            val detail = response.data
            detail.activities?.forEach { dao.insertUserActivity(it.toEntity(detail.syncTimestamp)) }
        }.onFailure { Timber.w(it, "Activity %s not fetched", key) }
    }
}
