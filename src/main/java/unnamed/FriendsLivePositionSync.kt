/*
 * Runs long-lived suspend loops and setup steps. One loop keeps updating friends' live positions
 * while the lifecycle is resumed and the user is logged in. Messaging setup runs in a fixed order
 * across the io and main contexts. A second loop keeps refreshing a user activity for a detail
 * view. Neither loop has a break or return, so each ends only when an exception leaves it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import java.io.IOException
import kotlin.Pair
import kotlin.Unit
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FriendsLivePositionSync {

	suspend fun syncFriendsPositions(
		it: Pair<Lifecycle.State, Boolean>,
		renderer: TourThumbnailRenderer,
	) {
            val (lifecycleState, isLoggedIn) = it
            if (lifecycleState < Lifecycle.State.RESUMED) return // Only refresh while at least resumed

            if (!isLoggedIn) return

            val targetRepository = renderer.livePositionRepository

            while (true) {
                // A failure comes back as a Result instead of being thrown, so a failed update is
                // logged and the loop carries on.
                val error = targetRepository.update().exceptionOrNull()
                if (error != null) {
                    // I/O errors are logged at debug level and all other errors at warning level.
                    if (error is IOException) {
                        Timber.Forest.d(error, "Updating friendsLivePosition failed")
                    } else {
                        Timber.Forest.w(error, "Updating friendsLivePosition failed")
                    }
                }
                xe4.c(TourThumbnailRenderer.refreshInterval)
            }
        }

	suspend fun syncMessaging(messaging: Messaging, accountInfo: AccountInfo, withRegistration: Boolean) {
            messaging.initialized.A()

            if (withRegistration) {
                // A non-null clientUuid selects CLIENT_UUID; a null one falls back to ANDROID_ID.
                val userRole = if (accountInfo.clientUuid != null) {
                    DeviceMode.CLIENT_UUID
                } else {
                    DeviceMode.ANDROID_ID
                }

                val json = messaging.deviceRegistrar.value
                json.register(userRole)
            }

            Coroutines.withContext(messaging.ioContext, AccountUpdateTask(messaging, accountInfo))

            if (withRegistration) {
                Coroutines.withContext(messaging.mainContext, RegisteredTask(messaging))
            }

            messaging.started.e0(Unit)
            if (withRegistration) {
                messaging.registered.e0(Unit)
            }

            Coroutines.withContext(messaging.mainContext, FinishSetupTask(messaging))
        }

	suspend fun syncActivity(it: Pair<*, Boolean>, viewModel: UserActivityDetailViewModel) {
            if (!it.second) return

            // Waits first, then refreshes every 30 seconds
            while (true) {
                xe4.c(30.toDuration(DurationUnit.SECONDS))
                // The id is read from viewModel.detail on every pass, so a replaced detail is
                // picked up on the next refresh.
                val routeId = RouteIdentifier(viewModel.detail.id)
                viewModel.activityRepository.refresh(routeId)
            }
        }
}
