// Written from the activity detail's view model, which the fragment takes from the Hilt map
// (ScreenViewModelComponent): its 40 collaborators from the app graph. The activity is read from TourenDatabase and the
// track backups (UserActivityRepository holding the activity DAO and the track store), comments and syncs go through the
// backend's activity API, the settings of the activity screens are the app's preferences "user_activity_detail", the
// PRO access is the billing stand-in's (unpaid), the units are the user's settings'. The collaborators the view model
// only takes as types (likes, users, sharing, reports, navigation, live sharing, feature flags, the in-app review, the
// weather, offline maps) are handed as they are declared, without members; the sharing holds the app's context (the GPX export).
// The repository's activity API fetches an activity not stored yet (a friend's; RemoteUserActivities); its uploader
// queues the activities' upload after a delete (ActivityUploads).
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.RoomDatabase
import com.brinefen.tour.network.impl.TourenUserActivityApi
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

object UserActivityDetailGraph {
    @JvmStatic
    fun viewModel(graph: AppGraph, handle: SavedStateHandle): UserActivityDetailViewModel {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(graph.contextHolder)
        val database = graph.tourenDatabaseProvider.get() as RoomDatabase
        val services = ServiceFactory(graph, 0)
        val activityApi = services.api(TourenUserActivityApi::class.java)
        val repository = UserActivityRepository()
        repository.userActivityDao = graph.getUserActivityDao()
        repository.trackStore = services.trackStore()
        repository.activityApi = activityApi
        repository.activityUploader = graph.activityUploaderProvider.get() as ActivityUploader
        val settings = UserActivitySettingsStore(context.getSharedPreferences("user_activity_detail", Context.MODE_PRIVATE))
        val remote = UserActivityRemote(activityApi, ActivityCommentStore(database, graph.authenticationRepository()))
        val units = graph.settingsUnitFormatterProvider.get().formatter().value
        val billing = object : BillingRepository {
            override val proAccess = graph.billingDelegateProvider.get().isPaid
        }
        val gallery = GalleryRepository()
        val users = object : UserRepository {}
        return UserActivityDetailViewModel(
            ActivityDetailHost, handle, repository, ElevationRepository(NoElevationApi, NoElevationData, NoElevationData), units,
            graph.authenticationRepository(), billing, settings, ActivityDetailHost, OfflineMapStore.of(graph), remote,
            object : LikeRepository {},
            FavoriteBookmarks((graph.favoritesDatabaseProvider.get() as com.brinefen.tour.favorites.impl.db.FavoritesDatabase).favoriteListDao),
            users, ActivityDetailHost, ActivityDetailHost,
            UsageTracker(ServiceFactory.analyticsTracker()), UserActivityPhotoStore(context, database), gallery, NoRemoteConfig,
            object : SocialRepository {}, services.notificationRepository(),
            FreeUses(FreeUsesCounter(context.freeUseCountersStore, graph.paywallSettingsProvider.get() as RemoteSettingsStandIn,
                graph.appScopeProvider.get() as AppScope)),
            WeatherRepository(), ActivityShareRepository(context),
            object : ReportRepository {}, ActivityDetailHost, TourTypeRepository { graph.tourCatalogProvider.get().typeMap },
            ActivityDetailHost, gallery, remote, settings, graph.tourRepositoryProvider.get() as TourRepository,
            object : NavigationRepository {}, users, object : LiveShareRepository {}, object : LiveLocationRepository {},
            UserActivityStatistics(database, graph.settingsUnitFormatterProvider.get()), object : FeatureFlagRepository {}, object : InAppReviewRepository {},
        )
    }
}
