package unnamed;

// Written from its callers (MainFragmentComponent's Hilt factory, Hilt's HiltViewModelFactory): the view-model component
// that builds the launcher's screens' view models with their collaborators from the app graph. The tree's own
// view-model component (ViewModelModule, of AppGraph's other version) doesn't compile; this builds only the view models
// that compiled screens ask for (the settings tab's, the dashboard's, the tracking and search tabs', the notification
// centre's and the account sheet's).

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import androidx.room.RoomDatabase;
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel;
import com.brinefen.tour.tracking.ui.TrackingViewModel;
import com.brinefen.tour.settings.ui.gpximport.GpxImportViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ScreenViewModelComponent implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppGraph appComponent;
    /** The view model's saved state (its screen's arguments), which a favourite list's view model reads. */
    public SavedStateHandle savedStateHandle;

    public ScreenViewModelComponent(AppGraph appComponent) {
        this.appComponent = appComponent;
    }

    /** The view models this component builds, as Hilt's key set names them. */
    public static Map<Class<?>, Boolean> keySet() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(NavigationViewModel.class, Boolean.TRUE);
        keys.put(ActivitySettingsViewModel.class, Boolean.TRUE);
        keys.put(TrackingViewModel.class, Boolean.TRUE);
        keys.put(SearchViewModel2.class, Boolean.TRUE);
        keys.put(FeatureAnnouncementViewModel.class, Boolean.TRUE);
        keys.put(NotificationController.class, Boolean.TRUE);
        keys.put(FragmentSettingsMyBrinefenViewModel.class, Boolean.TRUE);
        keys.put(GpxImportViewModel.class, Boolean.TRUE);
        keys.put(ActivityOverviewViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.tour.ui.detail.TourDetailViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder.class, Boolean.TRUE);
        keys.put(ConnectionStatusViewModel.class, Boolean.TRUE);
        keys.put(ScopedViewModel2.class, Boolean.TRUE);
        keys.put(StatisticViewModel.class, Boolean.TRUE);
        keys.put(TourStatsViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel.class, Boolean.TRUE);
        keys.put(ItemRepository.class, Boolean.TRUE);
        keys.put(TourListViewModel.class, Boolean.TRUE);
        keys.put(FriendsManagementViewModel.class, Boolean.TRUE);
        keys.put(PoiOverviewViewModel.class, Boolean.TRUE);
        keys.put(PoiDetailViewModel.class, Boolean.TRUE);
        keys.put(FavoriteListRef.class, Boolean.TRUE);
        keys.put(FavoriteListViewModel.class, Boolean.TRUE);
        keys.put(SensorViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel.class, Boolean.TRUE);
        keys.put(ConnectionViewModel.class, Boolean.TRUE);
        keys.put(Controller.class, Boolean.TRUE);
        keys.put(LocationViewModel.class, Boolean.TRUE);
        keys.put(InclinometerViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel.class, Boolean.TRUE);
        keys.put(YearlyReviewListViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel.class, Boolean.TRUE);
        keys.put(FriendsUserActivityOverviewViewModel.class, Boolean.TRUE);
        keys.put(DiscoveryViewModel.class, Boolean.TRUE);
        keys.put(TourPickerState.class, Boolean.TRUE);
        keys.put(HeatmapTrackViewModel.class, Boolean.TRUE);
        keys.put(MyTourRatingsViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentViewModel.class, Boolean.TRUE);
        keys.put(TourDetailViewModel.class, Boolean.TRUE);
        keys.put(DatePickerViewModel.class, Boolean.TRUE);
        keys.put(OfflineMapsOverviewViewModel.class, Boolean.TRUE);
        keys.put(LayerSelectionViewModel.class, Boolean.TRUE);
        keys.put(BoundsViewModel.class, Boolean.TRUE);
        keys.put(CacheSettingsViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel.class, Boolean.TRUE);
        keys.put(EventListViewModel.class, Boolean.TRUE);
        keys.put(LogViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel.class, Boolean.TRUE);
        keys.put(PeakFinderViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.discovery.ui.collection.CollectionViewModel.class, Boolean.TRUE);
        keys.put(DiscoveryCollectionPreviewViewModel.class, Boolean.TRUE);
        keys.put(TypePickerViewModel.class, Boolean.TRUE);
        keys.put(FilterPageViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.class, Boolean.TRUE);
        keys.put(SuggestionsViewModel.class, Boolean.TRUE);
        keys.put(MeasureDistanceViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.waypoints.ui.WaypointsViewModel.class, Boolean.TRUE);
        keys.put(OfflineMapsViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel.class, Boolean.TRUE);
        keys.put(HeatmapViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel.class, Boolean.TRUE);
        keys.put(AdListViewModel.class, Boolean.TRUE);
        keys.put(OfflineMapPickerViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.billing.ui.survey.SurveyViewModel.class, Boolean.TRUE);
        return keys;
    }

    /**
     * The settings tab's view model (the settings store, the usage tracker, the sign-in's user, the login launcher, the PRO access)
     * and the dashboard's (the statistics of the stored activities in TourenDatabase in the units of the user's settings, the
     * sign-in's user, the PRO access). The PRO access is the billing stand-in's answer (BillingStore, also the
     * graph's AppDependencies), unpaid.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(NavigationViewModel.class, () -> new NavigationViewModel(
                (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get(),
                new UsageTracker(ServiceFactory.analyticsTracker()),
                appComponent.authenticationRepository(),
                appComponent.authenticationNavigatorProvider.get(),
                appComponent.billingDelegateProvider.get().isPaid()));
        map.put(ActivitySettingsViewModel.class, () -> new ActivitySettingsViewModel(
                new UserActivityStatistics((RoomDatabase) appComponent.tourenDatabaseProvider.get(), appComponent.settingsUnitFormatterProvider.get()),
                appComponent.authenticationRepository(),
                appComponent.billingDelegateProvider.get().isPaid()));
        // The tracking tab's: the application context (its permission checks), the graph's track recorder, the billing
        // delegate's paid plan, the units of the user's settings and the followed tour's title.
        map.put(TrackingViewModel.class, () -> new TrackingViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                (LocationTrackRecorder) appComponent.trackRecorderProvider.get(), appComponent.billingDelegate().isPaid(),
                appComponent.settingsUnitFormatterProvider.get(),
                FollowedReferenceTrack.titleOf((RemoteTourRepository) appComponent.tourRepositoryProvider.get()),
                (RoomDatabase) appComponent.tourenDatabaseProvider.get(), appComponent.authenticationRepository()));
        map.put(SearchViewModel2.class, () -> new ServiceFactory(appComponent, 0).searchViewModel());
        // The notification centre's: the app's notification API.
        map.put(NotificationController.class, () -> new NotificationController(new ServiceFactory(appComponent, 0).notificationRepository()));
        // The account sheet's: the sign-in (the user and the logout).
        map.put(FragmentSettingsMyBrinefenViewModel.class, () -> new FragmentSettingsMyBrinefenViewModel(appComponent.authenticationRepository()));
        // The GPX import's: its importer, stores and unit formatter (GpxImportGraph).
        map.put(GpxImportViewModel.class, () -> GpxImportGraph.viewModel(appComponent));
        // The activity list's: the user's stored activities in TourenDatabase, their distances in the user's units.
        map.put(ActivityOverviewViewModel.class, () -> new ActivityOverviewViewModel(new UserActivityDataSource(
                (RoomDatabase) appComponent.tourenDatabaseProvider.get(), (Booleans) appComponent.unitFormatterProvider.get(), appComponent.authenticationRepository()),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder).getString(R.string.user_activities_title)));
        // The emergency numbers': the contacts store the general info worker fills.
        map.put(ScopedViewModel2.class, () -> new ScopedViewModel2(((GeneralInfoWorkerFactory) appComponent.generalInfoWorkerProvider.get()).store));
        // The statistics screen's (its titles' dates) and its pages' (the figures of the user's stored activities).
        map.put(StatisticViewModel.class, () -> new StatisticViewModel(appComponent.getTourRepository()));
        map.put(TourStatsViewModel.class, () -> new TourStatsViewModel(new UserActivityStatistics(
                (RoomDatabase) appComponent.tourenDatabaseProvider.get(), appComponent.settingsUnitFormatterProvider.get()),
                appComponent.authenticationRepository()));
        // My tours': the user's own tours in TourenDatabase's tour detail table, their distances in the user's units.
        map.put(ItemRepository.class, () -> new ItemRepository(appComponent.createTourDetailsStore(), (Booleans) appComponent.unitFormatterProvider.get()));
        map.put(TourListViewModel.class, () -> new TourListViewModel(appComponent.createTourDetailsStore(), (Booleans) appComponent.unitFormatterProvider.get()));
        // The friends screen's: the friends API on the REST backend, the sign-in for the profile link.
        map.put(FriendsManagementViewModel.class, () -> new FriendsManagementViewModel(
                new ServiceFactory(appComponent, 0).api(com.brinefen.tour.network.impl.TourenFriendApi.class), appComponent.authenticationRepository()));
        // The POI overview's: the user's POIs in TourenDatabase, the sign-in for whose they are.
        map.put(PoiOverviewViewModel.class, () -> new PoiOverviewViewModel((RoomDatabase) appComponent.tourenDatabaseProvider.get(),
                appComponent.authenticationRepository()));
        // The POI detail's: the POI its arguments name, in the POI repository; the add-POI sheet (TourenDatabase, the sign-in,
        // the POI upload) that edits it; the usage tracking.
        map.put(PoiDetailViewModel.class, () -> new PoiDetailViewModel(PoiGraph.repository(appComponent), (RoomDatabase) appComponent.tourenDatabaseProvider.get(),
                appComponent.authenticationRepository(), new POIUploadScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)),
                new UsageTracker(ServiceFactory.analyticsTracker()), savedStateHandle));
        // The favourite lists' and a list's: the favourites database (a list's from its arguments, listId and title).
        map.put(FavoriteListRef.class, () -> new FavoriteListRef(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)));
        map.put(FavoriteListViewModel.class, () -> new FavoriteListViewModel(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao(), savedStateHandle,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)));
        // The tracking settings': the recording settings the tracking service reads, PRO through the billing delegate, the
        // stored sensors.
        map.put(SensorViewModel.class, () -> new SensorViewModel(TrackingServiceGraph.of(appComponent).getSettings(),
                new SensorAccess(appComponent.billingDelegate()), appComponent.deviceRegistryProvider.get()));
        // The connected services' activity's: the services on the REST backend, the app's analytics.
        map.put(ConnectionViewModel.class, () -> new ConnectionViewModel(
                new ConnectionServiceRepositoryImpl(new ServiceFactory(appComponent, 0).api(ConnectionServiceApi.class)), ServiceFactory.analyticsTracker()));
        // The connected services' screen's: the same services, the work queue of the connections' activity visibility, the backend's address
        // (a service's authorisation page is the backend's).
        map.put(Controller.class, () -> new Controller(
                new ConnectionServiceRepositoryImpl(new ServiceFactory(appComponent, 0).api(ConnectionServiceApi.class)),
                androidx.work.WorkManager.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)),
                ServiceFactory.analyticsTracker(), ServiceFactory.apiBaseUrl()));
        // The current-location utility's: the device's position (kept in the app's location preference), the user's settings.
        map.put(LocationViewModel.class, () -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            PreferenceStore store = new PreferenceStore(context);
            return new LocationViewModel(new LocationRepository(context, store),
                    (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get(), store);
        });
        // The inclinometer's: the angle from the device's accelerometer.
        map.put(InclinometerViewModel.class, () -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            return new InclinometerViewModel(context, new InclinationSensorSource(context));
        });
        // The yearly reviews' list: the graph's card provider (the stored reviews' years), the announced year, the analytics handler.
        map.put(YearlyReviewListViewModel.class, () -> new YearlyReviewListViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder), appComponent.cardProviderProvider.get(),
                new ReviewPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)), ServiceFactory.analyticsTracker()));
        // The friends' activities: the activity API on the REST backend, for the friend of the screen's arguments
        // (friendUserId), distances in the user's units.
        map.put(FriendsUserActivityOverviewViewModel.class, () -> new FriendsUserActivityOverviewViewModel(
                (ActivityApi2) appComponent.activityApiProvider.get(), (Booleans) appComponent.unitFormatterProvider.get(), savedStateHandle));
        // The discovery start page's: the discovery API at the device's last known position, the favourite tours, the general
        // status's list ad for an unpaid user (no insights threshold is served).
        map.put(DiscoveryViewModel.class, () -> new DiscoveryViewModel(new ServiceFactory(appComponent, 0).api(DiscoveryApi.class),
                new LastLocationSource(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)),
                new TourFavorites(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao()),
                new ServiceFactory(appComponent, 0).api(TourApi.class), appComponent.billingDelegateProvider.get().isPaid(), 0L));
        // The peak log's: the peaks of the signed-in user's activities in TourenDatabase, in the user's units; no map
        // snapshot renderer (no thumbnails).
        map.put(TourPickerState.class, () -> new TourPickerState(appComponent.authenticationRepository(),
                new VisitedTourRepository((RoomDatabase) appComponent.tourenDatabaseProvider.get()),
                appComponent.settingsUnitFormatterProvider.get(), NoMapSnapshots.INSTANCE, ServiceFactory.analyticsTracker()));
        // The heatmap's: the user's stored activities in TourenDatabase, their tracks in the track store.
        map.put(HeatmapTrackViewModel.class, () -> new HeatmapTrackViewModel((RoomDatabase) appComponent.tourenDatabaseProvider.get(),
                appComponent.authenticationRepository(), new ServiceFactory(appComponent, 0).trackStore()));
        // The user's tour ratings: the ratings API on the REST backend, the tours (the tour repository) and their types
        // (the catalogue), the rate sheet over the same API.
        map.put(MyTourRatingsViewModel.class, () -> {
            TourRatingsApi ratings = new ServiceFactory(appComponent, 0).api(TourRatingsApi.class);
            return new MyTourRatingsViewModel((TourRepository) appComponent.tourRepositoryProvider.get(), ratings,
                    appComponent.tourCatalogProvider.get(), new TourRatingSheets(ratings), new UsageTracker(ServiceFactory.analyticsTracker()));
        });
        // The deleted activities': the track backups (the recorder's backup store), the user activity table and the
        // signed-in user's activities as a recording stores them.
        map.put(DatePickerViewModel.class, () -> new DatePickerViewModel(new DeletedActivityStore(
                new ServiceFactory(appComponent, 0).trackStore(), appComponent.getUserActivityDao(),
                new TrackedActivityStore(appComponent.getUserActivityDao(), TrackedActivityStoreKt.signedInUserId(appComponent.authenticationRepository())))));
        // The offline maps overview's: the areas stored in OfflineTilesDatabase, the map catalogue's style names.
        map.put(OfflineMapsOverviewViewModel.class, () -> new OfflineMapsOverviewViewModel(
                (RoomDatabase) appComponent.offlineTilesDatabaseProvider.get(), (MapStyleRepository) appComponent.mapStyleRepositoryProvider.get()));
        // The map layer list's (the settings tab's child): the map style repository.
        map.put(LayerSelectionViewModel.class, () -> new LayerSelectionViewModel((MapStyleRepository) appComponent.mapStyleRepositoryProvider.get()));
        // The map choice's: the PRO access is the billing stand-in's; no file gives it the map's visible area (the
        // session's state and the area's source stay empty).
        map.put(BoundsViewModel.class, () -> new BoundsViewModel((MapStyleRepository) appComponent.mapStyleRepositoryProvider.get(),
                () -> appComponent.billingDelegateProvider.get().isPaid().getValue(), (MapStyleRepository) appComponent.mapStyleRepositoryProvider.get(),
                ServiceFactory.usageTracking != null ? ServiceFactory.usageTracking : new TimberAnalyticsTracker(),
                new StateHolder9(), () -> null));
        // The cache settings', over the app's files (MapLibre's cache folder).
        map.put(CacheSettingsViewModel.class, () -> new CacheSettingsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)));
        // The settings' events list's: the backend's events API.
        map.put(EventListViewModel.class, () -> new EventListViewModel(appComponent.apiRetrofitProvider.get().create(EventApi.class)));
        // The log screen's: the app's files and the log export, whose snapshots are the two databases that hand theirs on.
        map.put(LogViewModel.class, () -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            DatabaseSnapshotSource databases = new DatabaseSnapshotSource(java.util.Arrays.asList((DatabaseFilesProvider) appComponent.tourenDatabaseProvider.get(),
                    (DatabaseFilesProvider) appComponent.usageTrackingDatabaseProvider.get()));
            return new LogViewModel(context, new LogExporter(context, Collections.singleton(databases), (AppScope) appComponent.appScopeProvider.get()));
        });
        // The peak finder's: the places around the device's last known position from the backend's peak tiles
        // (PeakFinderGraph).
        map.put(PeakFinderViewModel.class, () -> PeakFinderGraph.viewModel(appComponent));
        // A discovery collection's, for the section its screen opens with (collectionId, tours): saved as a favourite list,
        // its tours' favourites from the favourites database.
        map.put(com.brinefen.tour.discovery.ui.collection.CollectionViewModel.class, () -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            ListDao dao = ((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao();
            TourFavorites favorites = new TourFavorites(dao);
            return new com.brinefen.tour.discovery.ui.collection.CollectionViewModel(new SavedCollectionArgs(savedStateHandle),
                    new FavoriteListCollectionRepository(new FavoriteListsRepository(context, dao)), favorites, favorites);
        });
        // A discovery collection's map's: whether its camera was fitted.
        map.put(DiscoveryCollectionPreviewViewModel.class, DiscoveryCollectionPreviewViewModel::new);
        // The filter menu's type picker's: the graph's tour type catalogue.
        map.put(TypePickerViewModel.class, () -> new TypePickerViewModel(appComponent.tourCatalogProvider.get()));
        // The filter menu's custom filter page's: the catalogue and the units of the user's settings.
        map.put(FilterPageViewModel.class, () -> new FilterPageViewModel(appComponent.tourCatalogProvider.get(),
                appComponent.settingsUnitFormatterProvider.get()));
        // The cut screen's, for the activity its intent names: the track store, the user activities, the user's units.
        map.put(com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel.class, () -> CutTrackGraphs.viewModel(appComponent, savedStateHandle));
        // An activity's detail, for the activity its screen opens ("id", "source", "isFinishOverview" in the saved state).
        map.put(com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.class,
                () -> UserActivityDetailGraph.viewModel(appComponent, savedStateHandle));
        // The POI suggestions of an activity: the add-POI sheet's store (TourenDatabase), the sign-in and the POI upload.
        map.put(SuggestionsViewModel.class, () -> new SuggestionsViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                (RoomDatabase) appComponent.tourenDatabaseProvider.get(), appComponent.authenticationRepository()));
        // Measuring a distance: the device's last known fix, the app's unit formatter, the application context.
        map.put(MeasureDistanceViewModel.class, () -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            return new MeasureDistanceViewModel(new LastLocationRepository(context), (Booleans) appComponent.unitFormatterProvider.get(), context);
        });
        // The offline areas sheet's: the stored areas (OfflineMapStore, also the storage job's repository and manager),
        // the map catalogue's style names, the usage tracking; the storage job in the application's scope.
        map.put(OfflineMapsViewModel.class, () -> {
            OfflineMapStore store = OfflineMapStore.of(appComponent);
            return new OfflineMapsViewModel(store, (MapStyleRepository) appComponent.mapStyleRepositoryProvider.get(), new MapsSettings() { },
                    ServiceFactory.analyticsTracker(), scope -> new TrackingStatusManager(scope, store, store, (AppScope) appComponent.appScopeProvider.get()));
        });
        // The viewport-loading heatmap's (HeatmapFragment): the user's stored activities and their tracks.
        map.put(HeatmapViewModel.class, () -> HeatmapGraph.viewModel(appComponent));
        // A list's house ad (AdListItemView): the backend's general status, the billing stand-in's paid plan.
        map.put(AdListViewModel.class, () -> new AdListViewModel(new ServiceFactory(appComponent, 0).api(TourApi.class),
                appComponent.billingDelegateProvider.get().isPaid()));
        // The offline map picker's: the map catalogue's maps that cover an area.
        map.put(OfflineMapPickerViewModel.class, () -> new OfflineMapPickerViewModel((MapStyleRepository) appComponent.mapStyleRepositoryProvider.get()));
        // The upgrade-reason survey's: the graph's analytics, which gets its answer.
        map.put(com.brinefen.tour.billing.ui.survey.SurveyViewModel.class, () -> new com.brinefen.tour.billing.ui.survey.SurveyViewModel(ServiceFactory.analyticsTracker()));
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The feature announcement's view model is built for the variant its screen names (its assisted factory), the tour
        // detail's for the tour its screen opens.
        Map<Class<?>, Object> map = new HashMap<>();
        map.put(FeatureAnnouncementViewModel.class, new FeatureAnnouncementViewModelFactory(appComponent,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder)));
        map.put(com.brinefen.tour.tour.ui.detail.TourDetailViewModel.class, (com.brinefen.tour.tour.ui.detail.TourDetailViewModel.Factory)
                (identifier, source, closeOnExit) -> new ServiceFactory(appComponent, 0).tourDetailViewModel(identifier, source, closeOnExit));
        // The avalanche region sheet's, for the region it opens with, its update time in the user's units.
        map.put(com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel.class,
                (com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel.AvalancheRegionWarningViewModelFactory)
                region -> new com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel(region, appComponent.settingsUnitFormatterProvider.get()));
        map.put(com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder.class, (com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder.Factory)
                source -> new ServiceFactory(appComponent, 0).elevationGraphStateHolder(source));
        // The geo object detail's, for the object, source and track its screen opens with.
        map.put(com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel.class, (com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel.Factory)
                (identifier, source, track, reload) -> GeoObjectDetailGraph.viewModel(appComponent, identifier, source, track, reload));
        // A yearly review's, for the year its screen opens: its stored pages, the analytics handlers.
        map.put(com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel.class,
                (com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel.Factory)
                year -> new com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel(year,
                        appComponent.cardProviderProvider.get(), new TimberAnalyticsTracker(), ServiceFactory.analyticsTracker()));
        // The activity comment editor's, for the activity and comment its screen opens with (CommentViewModelFactory).
        map.put(com.brinefen.tour.userActivity.ui.detail.comment.UserActivityCommentViewModel.class, new CommentViewModelFactory(appComponent));
        // A tour's ratings (the tour ratings' model), for the tour its screen opens: the ratings API, the tour's detail, the
        // sign-in, the rate sheet.
        map.put(TourDetailViewModel.class, (TourDetailViewModel.Factory) tourId -> {
            TourRatingsApi ratings = new ServiceFactory(appComponent, 0).api(TourRatingsApi.class);
            return new TourDetailViewModel(tourId, (TourRepository) appComponent.tourRepositoryProvider.get(), appComponent.authenticationRepository(),
                    new TourRatingSheets(ratings), new RatingMenuProvider(), ratings, new UsageTracker(ServiceFactory.analyticsTracker()));
        });
        // The sensor screen's, for the sensor kind it opens with: the devices stored on this device (DeviceRegistry) and
        // those the Bluetooth scan finds (the stand-in strap).
        map.put(ConnectionStatusViewModel.class, (ConnectionStatusViewModel.Factory) mode -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            DeviceRegistry registry = appComponent.deviceRegistryProvider.get();
            return new ConnectionStatusViewModel(mode, context, new SensorScanRepository(registry, StandInSensorStrap.INSTANCE, appComponent.sensorConnectionsProvider.get()), registry,
                    StandInSensorStrap.INSTANCE, new SensorUnitsSource());
        });
        // The tour's photos, for the tour and the photo its screen opens with: the tour repository's tour with its photos.
        map.put(com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel.class, (com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel.Factory)
                (photoIndex, tourId) -> {
                    RemoteTourRepository tours = (RemoteTourRepository) appComponent.tourRepositoryProvider.get();
                    return new com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel(tourId, photoIndex, tours, tours, ImageViewerLauncher.INSTANCE);
                });
        // The photos users took near the tour, for the tour and the photo its screen opens with: the backend's user photos.
        map.put(com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel.class,
                (com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel.Factory) (photoIndex, tourId) ->
                        new com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel(tourId, photoIndex,
                                new UserPhotoRepository(new ServiceFactory(appComponent, 0).api(UserPhotoApi.class)), ImageViewerLauncher.INSTANCE));
        // A partner POI's (the tour detail's partner section): the backend's partner POIs and the user's units.
        map.put(com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel.class,
                (com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel.ContwisePoiViewModelFactory) (poiId, externalId) -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            ContwisePoiStore pois = new ContwisePoiStore(context, new ServiceFactory(appComponent, 0).api(ContwisePoiApi.class));
            return new com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel(poiId, externalId, pois, PoiGraph.repository(appComponent), context,
                    appComponent.settingsUnitFormatterProvider.get());
        });
        // A POI's photos (the POI detail's photos row), for the POI and photo its screen opens with: the POI repository.
        map.put(com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel.class,
                (com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel.PoiPhotosViewModelFactory) (initialPosition, poiId) ->
                new com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel(poiId, initialPosition, PoiGraph.repository(appComponent), new LocalStateRepository()));
        // A partner POI's photos (its screen's photos), for the POI and photo its screen opens with: the backend's partner POIs.
        map.put(com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel.class,
                (com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel.ContwisePhotosViewModelFactory) (initialPosition, poiId, contentId) ->
                new com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel(poiId, contentId, initialPosition, new ContwisePoiStore(
                        ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder), new ServiceFactory(appComponent, 0).api(ContwisePoiApi.class)),
                        new LocalStateRepository()));
        // A geo object's photos, for the object and photo its screen opens with: the tour repository (the backend's photos of
        // the object), the activity photo store (held, not called).
        map.put(com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel.class,
                (com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel.Factory) (index, geoObjectId) ->
                new com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel(geoObjectId, index, appComponent.getTourRepository(),
                        new UserActivityPhotoStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                                (RoomDatabase) appComponent.tourenDatabaseProvider.get())));
        // A webcam's detail (the tour detail's webcams), for the webcam and source its screen opens with: the backend's
        // webcams, the user's units, the usage tracking.
        map.put(com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel.class,
                (com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel.Factory) (webcamId, source) -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            return new com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailViewModel(webcamId, source,
                    kotlin.LazyKt.lazyOf(new fg.WebcamRepository(context, new ServiceFactory(appComponent, 0).api(WebcamApi.class))),
                    new ApplicationContextHolder(context), new NumberFormatterProvider(appComponent.settingsUnitFormatterProvider.get()),
                    event -> ServiceFactory.analyticsTracker().track(event), new AnalyticsService() { }, new DateFormatter() { },
                    new WebcamNavigator());
        });
        // The 3D view's, for the tour, activity or route its screen opens with: the usage tracker, the free 3D views (counted
        // where the tour detail reads them), the plan of the billing stand-in.
        map.put(com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel.class, (com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel.Factory) identifier -> {
            android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
            UsageTracker tracker = new UsageTracker(ServiceFactory.analyticsTracker());
            BillingStore billing = (BillingStore) appComponent.billingDelegateProvider.get();
            return new com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel(context, identifier, new ThreeDMapTracker(tracker),
                    new FreeUsesCounter(FreeUsesCounterKt.getFreeUseCountersStore(context), (RemoteSettingsStandIn) appComponent.paywallSettingsProvider.get(),
                            (AppScope) appComponent.appScopeProvider.get()), () -> billing.isPaid().getValue());
        });
        // An activity's photos, for the activity and photo its screen opens with: the stored activity and its photos.
        map.put(com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel.class,
                (com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel.Factory)
                (reference, startIndex) -> UserActivityPhotosGraph.viewModel(appComponent, reference, startIndex));
        // A waypoint list's: the tour repository (a recording's waypoints), the user's units, the stored tours' routing.
        map.put(com.brinefen.tour.waypoints.ui.WaypointsViewModel.class,
                (com.brinefen.tour.waypoints.ui.WaypointsViewModel.WaypointsViewModelFactory) source -> new com.brinefen.tour.waypoints.ui.WaypointsViewModel(
                        source, appComponent.getTourRepository(), appComponent.settingsUnitFormatterProvider.get(),
                        new StoredTourWaypoints(appComponent.createTourDetailsStore())));
        // The weather detail's, for the place its screen opens with (WeatherDetailGraph).
        map.put(com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel.class, (com.brinefen.tour.weather.ui.detail.WeatherDetailViewModel.Factory)
                location -> WeatherDetailGraph.viewModel(appComponent, location));
        // The tour edit's, for the tour its screen opens: the tour repository's tour, which its save changes.
        map.put(com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel.class, (com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel.Factory)
                tourId -> new com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                        tourId, (RemoteTourRepository) appComponent.tourRepositoryProvider.get(), LoggedViewModelCallbacks.INSTANCE));
        return map;
    }

    /** Takes the saved state and the lifecycle Hilt hands every view model's component; only the saved state is read. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppGraph appComponent;
        public SavedStateHandle handle;

        public Builder(AppGraph appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.handle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            ScreenViewModelComponent component = new ScreenViewModelComponent(appComponent);
            component.savedStateHandle = handle;
            return component;
        }
    }
}
