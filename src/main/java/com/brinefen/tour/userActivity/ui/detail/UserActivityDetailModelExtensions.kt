// Written from their one caller, UserActivityDetailViewModel: the members it calls on collaborators that
// hold none of them, in its package so that they resolve without an import. The activity repository is a holder of
// the activity DAO and the track backups (UserActivityRepository); the activity is read and written through
// UserActivityDetailStore (an activity not stored is fetched first). A tour type's tracking name is its alias (the
// stable name of TourTypeEntity).
package com.brinefen.tour.userActivity.ui.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import unnamed.Booleans
import unnamed.HashKey
import unnamed.RemoteUserActivities
import unnamed.TourTypeEntity
import unnamed.UnitSettings
import unnamed.UserActivityDetail
import unnamed.UserActivityDetailStore
import unnamed.UserActivityRepository

/**
 * The activity [identifier] names, null while there is none; it follows every change of the stored activity. One this
 * device doesn't hold is fetched first, with its track and photos as asked (RemoteUserActivities).
 */
fun UserActivityRepository.observeUserActivity(identifier: HashKey, withTrack: Boolean, withPhotos: Boolean): Flow<UserActivityDetail?> =
    UserActivityDetailStore(this).observe(identifier).onStart { RemoteUserActivities.fetchIfMissing(this@observeUserActivity, identifier, withTrack, withPhotos) }

/** Stores the activity [localId] as [update] changes it (its title, place, type and visibility). */
suspend fun UserActivityRepository.updateUserActivity(localId: Long, update: (UserActivityDetail) -> UserActivityDetail): Result<Unit> =
    UserActivityDetailStore(this).update(localId, update)

/** The units of the user's settings. */
fun Booleans.unitSettings(): Flow<UnitSettings> = flowOf(settings)

val TourTypeEntity.trackingName: String?
    get() = nameAlias
