package unnamed;

import com.brinefen.tour.network.impl.TourenNotificationApi;
import com.brinefen.tour.network.impl.TourenUserActivityApi;
import com.skydoves.sandwich.retrofit.adapters.ApiResponseCallAdapterFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Builds the app graph's binding with the given id. Each call builds a new object; AppGraph wraps
 * most of these in DoubleCheck or SingleCheck.
 */
public final class ServiceFactory implements Provider {
    public final AppGraph container;
    public final int id;

    public ServiceFactory(AppGraph container, int id) {
        this.container = container;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 11:
                return new AppDispatchers();
            case 18:
                return new UserPreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 35:
                return DatabaseProviders.touren(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 53:
                return DatabaseProviders.offlineTiles(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 54:
                return new Booleans(new UnitSettings());
            case 55:
                // The server elevation of an activity's track (the user-activity repository's elevation service), on the REST API's client.
                return new ServerElevationClient((okhttp3.OkHttpClient) this.container.apiRetrofitProvider.get().callFactory(), trackStore());
            case 59:
                // SupervisorJob on the default dispatcher: one failed child leaves the others running.
                final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                return (AppScope) appScope::getCoroutineContext;
            case 63:
                // The tour repository: the tours this device stores, else the REST backend's tour detail, kept for the process.
                return new RemoteTourRepository(api(TourApi.class), this.container.createTourDetailsStore(),
                        new StoredTourUploader(api(TourApi.class), this.container.createTourDetailsStore(), this.container.authenticationRepository()));
            case 61:
                return api(TourenUserActivityApi.class);
            case 73:
                // The track recorder: the tracking service's status and points; its listeners store the recording as the user's activity on stop;
                // it records as the tracking service's recording settings say.
                return new LocationTrackRecorder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder),
                        (AppScope) this.container.appScopeProvider.get(), trackStore(), () -> TrackingServiceGraph.of(this.container).listeners(),
                        () -> TrackingServiceGraph.of(this.container).getSettings(), () -> this.container.sensorConnectionsProvider.get().getHeartRate());
            case 193:
                return mapStyleRepository();
            case 207:
                return DatabaseProviders.weather(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 213:
                return DatabaseProviders.radar(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 227:
                return new AfterLoginWorkerFactory(this);
            case 229:
                return new FavoriteSyncWorkerFactory(this);
            case 232:
                return new GeneralInfoWorkerFactory(this);
            case 233:
                return new MapTileDownloadWorkerFactory(this);
            case 234:
                return new POIUploadWorkerFactory(this);
            case 235:
                return new PushTokenUploadWorkerFactory(this);
            case 236:
                return new RatingUploadWorkerFactory(this);
            case 242:
                // The missing favourite tours' worker: the sign-in, the favourites database's entries, the graph's tour repository (id 63).
                return (androidx.hilt.work.WorkerAssistedFactory<com.brinefen.tour.favorites.impl.worker.SyncMissingFavoriteTourWorker>) (context, parameters) ->
                        new com.brinefen.tour.favorites.impl.worker.SyncMissingFavoriteTourWorker(context, parameters, this.container.authenticationRepository(),
                                new FavoriteListsRepository(context, ((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) this.container.favoritesDatabaseProvider.get()).getFavoriteListDao()),
                                (TourRepository) this.container.tourRepositoryProvider.get());
            case 243:
                return new SyncWorkerFactory(this);
            case 246:
                // The activities' upload: the stored activities this device created, changed or deleted go to the backend through the sync (syncOrchestrator()).
                return (androidx.hilt.work.WorkerAssistedFactory<com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker>) (context, parameters) ->
                        new com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker(context, parameters, syncOrchestrator());
            case 71:
                // The activities' uploader the user-activity repository holds (AppGraph.activityUploaderProvider): it queues the upload above (key 246).
                return new ActivityUploads(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
            case 237:
                // The user's activity profile: the last known position, the personalization store, the discovery API, the user's sports and the sign-in.
                return (ReportUserActivityProfileWorkerBinding) (context, parameters) ->
                        new com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker(context, parameters, new LastLocationRepository(context),
                                new PersonalizationRepository(context), api(DiscoveryApi.class), (UserSettingsRepository) this.container.userSettingsRepositoryProvider.get(),
                                this.container.authenticationRepository());
            case 244:
                return new TourUploadWorkerFactory(this);
            case 247:
                // The yearly review's worker builds and stores a year's review through the graph's card provider.
                return (YearlyReviewWorkerFactory) (context, parameters) -> new com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker(
                        context, parameters, this.container.cardProviderProvider.get());
            case 240:
                return new StatisticsUploadWorkerFactory(this);
            case 245:
                // The weather feedback's worker sends it through the REST API (WeatherFeedbackRepository; its path assumed).
                return (UploadFeedbackWorkerFactory) (context, parameters) -> new com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker(
                        context, parameters, new WeatherFeedbackRepository(api(WeatherFeedbackApi.class)));
            case 225:
                return new WorkerFactoryImpl(this);
            case 226:
                // An activity's local photos go to the backend through the activity API (id 61), then are stored as uploaded.
                return (androidx.hilt.work.WorkerAssistedFactory<com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker>) (context, parameters) ->
                        new com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker(context, parameters,
                                (androidx.room.RoomDatabase) this.container.tourenDatabaseProvider.get(), api(TourenUserActivityApi.class), this.container.authenticationRepository());
            case 228:
                // The server elevation's worker applies it through the user-activity repository (trackRepository()).
                return (androidx.hilt.work.WorkerAssistedFactory<com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker>) (context, parameters) ->
                        new com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker(context, parameters, trackRepository());
            case 205:
                return api(WeatherApi.class);
            case 210:
                return api(WeatherServiceApi.class);
            case 318:
                return api(ForecastApi.class);
            default:
                throw new AssertionError(this.id);
        }
    }

    /**
     * The track backup store (one file a recording) in the app's files folder "track_backups" (the folder's name is
     * assumed: no file of the tree names it); AppGraph has no provider that builds it.
     */
    public final TrackStore trackStore() {
        final java.io.File folder = new java.io.File(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder).getFilesDir(), "track_backups");
        final TrackStore store = new TrackStore();
        store.setFourth(kotlin.LazyKt.lazy(() -> {
            folder.mkdirs();
            return folder;
        }));
        return store;
    }

    /**
     * The map styles and overlays (MapStyleRepository, id 193): the map catalogue and style documents from the REST API,
     * the application's scope (case 59), every overlay type the app lists (nothing in the tree narrows them) and no
     * style overrides.
     */
    public final MapStyleRepository mapStyleRepository() {
        final AppScope scope = (AppScope) this.container.appScopeProvider.get();
        return new MapStyleRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder),
                api(CatalogApi.class), api(RemoteFetcher2.class), (AppCoroutineScope) scope::getCoroutineContext,
                (AppDispatchers) this.container.dispatchersProvider.get(), MapOverlayTypes.allSupported(), java.util.Optional.empty());
    }

    /**
     * The yearly reviews (SummaryCardProvider): the signed-in user's stored activities in TourenDatabase, the user of the
     * sign-in, the units of the user's settings, the sport names of the tour type catalogue, the platform geocoder for a
     * photo's place, and the reviews stored under the app's files ("yearlyReview") in the application's scope.
     */
    public final SummaryCardProvider cardProvider() {
        final android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder);
        final AppScope scope = (AppScope) this.container.appScopeProvider.get();
        return new SummaryCardProvider(context, new UserActivityReviewTracks((androidx.room.RoomDatabase) this.container.tourenDatabaseProvider.get()),
                this.container.authenticationRepository(), this.container.settingsUnitFormatterProvider.get(),
                new SportNames(this.container.tourCatalogProvider.get()), new DistanceFormatters(context), new PlaceNames(context),
                new YearlyReviewStorage(context, (TourScope) scope::getCoroutineContext));
    }

    /**
     * The rating repository RatingUploadWorkerFactory hands each worker, on the REST API as case 61 builds it: AppGraph
     * has no ratingRepositoryProvider field, so the factory builds the repository through ServiceFactory, a new one each call.
     */
    public final RatingRepository ratingRepository() {
        return new RatingRepositoryImpl(api(TourApi.class));
    }

    /**
     * The after-login work AfterLoginWorkerFactory hands each worker (AppGraph has no afterLoginTasksProvider, which the
     * factory read): the sync of the user's data queued on the application context.
     */
    public final AfterLoginTasks afterLoginTasks() {
        return new AfterLoginTasks(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder));
    }

    /**
     * The sync of the user's data SyncWorkerFactory hands each worker (AppGraph has no provider for SyncOrchestrator): the
     * signed-in user, the user activity table (TourenDatabase's DAO), the activity API (case 61), the sync API and the
     * activity photos' upload queue.
     */
    public final UserActivitySyncOrchestrator syncOrchestrator() {
        return new UserActivitySyncOrchestrator(this.container.authenticationRepository(), this.container.getUserActivityDao(),
                api(TourenUserActivityApi.class), api(com.brinefen.shared.touren.impl.sync.network.SyncApi.class),
                new ActivityPhotoUploads(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder)));
    }

    /**
     * The general-info store GeneralInfoWorkerFactory hands its workers (AppGraph has no provider for it): on the
     * application context, the application's scope (case 59), the REST API and a plain Json.
     */
    public final AppSettingsStore appSettingsStore() {
        return new AppSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder),
                (AppScope) this.container.appScopeProvider.get(), api(TourApi.class), Json.Default);
    }

    /**
     * The planner's routing source (AppGraph.routePlannerProvider keeps one): the application context, the application's
     * scope (case 59), the REST API's routing call and the user preferences (case 18).
     */
    public final RoutePlanner routePlanner() {
        return new RoutePlanner(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder),
                (AppScope) this.container.appScopeProvider.get(), api(TourApi.class), (UserPreferences) this.container.userPreferencesProvider.get());
    }

    /**
     * The analytics handler (AnalyticsTracker2) the launcher's activity and fragments get, a new one each call (AppGraph
     * types no field as it; initializerSet, id 4, may be it: not assumed). Its sinks are TimberAnalyticsTracker, assumed in the app's sink set as TrackSplitSyncer's
     * set of AnalyticsTracker items holds ExtendedSource ones and TimberAnalyticsTracker is the tree's one ExtendedSource, and the
     * usage tracking database's (usageTracking).
     * FirebaseAnalyticsLogger is left out (its constructor calls FirebaseAnalytics.getInstance, an outside service); AppsFlyerTracker
     * and RetenoTracker don't compile.
     */
    public static AnalyticsTracker2 analyticsTracker() {
        final AnalyticsTracker usageTracking = ServiceFactory.usageTracking;
        return new CompositeAnalyticsTracker(usageTracking == null ? Collections.singleton(new TimberAnalyticsTracker())
                : new java.util.LinkedHashSet<>(java.util.Arrays.asList(new TimberAnalyticsTracker(), usageTracking)));
    }

    /** The running application's usage tracking sink (AppGraph sets it as it is built): every event is recorded and counted. */
    public static volatile AnalyticsTracker usageTracking;

    /**
     * The REST API's base URL: the system property backend.url (a test or run points it at this machine), else
     * the address under which the app's own links name the API's paths (touren/activities/..., touren/user/...).
     */
    public static String apiBaseUrl() {
        return System.getProperty("backend.url", "https://www.tours.example/api/apps/");
    }

    /**
     * Retrofit on apiBaseUrl() with the app's Result and ApiResponse call adapters and JSON bodies through the kotlinx converter
     * (the tree's own SerializerConverterFactory doesn't compile). The tree doesn't show the app's Json
     * configuration for its API, so this is a plain Json. AppGraph holds one (apiRetrofitProvider). Its client sends the
     * signed-in session's header (TokenInterceptor).
     */
    static Retrofit apiRetrofit(okhttp3.Interceptor sessionHeader) {
        return new Retrofit.Builder().baseUrl(apiBaseUrl())
                .client(new okhttp3.OkHttpClient.Builder().addInterceptor(sessionHeader).build())
                .addCallAdapterFactory(ResultCallAdapterFactory.INSTANCE)
                .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
                .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                .build();
    }

    /**
     * The search tab's view model (SearchViewModel2), built as the tree's graph binding builds it, from the search
     * filter it starts from, the tour type catalogue (TourCatalog, on the backend's general data; it stands for both
     * catalogue parameters), the recent tour types, the analytics handler, the type section, the query side
     * (TourSearchRepository, with the place search) and the results model's factory on the tour search API, the units of the user's settings
     * and the application context.
     */
    public final SearchViewModel2 searchViewModel() {
        TourSearchApi searchApi = api(TourSearchApi.class);
        TourCatalog catalog = container.tourCatalogProvider.get();
        UnitFormatterProvider units = container.settingsUnitFormatterProvider.get();
        return new SearchViewModel2(new SearchFilterSource(), catalog, catalog, new RecentTourTypeRepository(), analyticsTracker(),
                new EvalState(), new TourSearchRepository(searchApi, searchRepository(), catalog, units), new TourSearchModelFactory(searchApi),
                units, ApplicationContextModule_ProvideContextFactory.provideContext(container.contextHolder));
    }

    /**
     * The search's tour preview view model for the tapped tour: the activity's list of the search's tours and its
     * preview selection, the usage tracker, the graph's tour type catalogue (it stands for the type section's catalogue
     * too), the recent tour types, the units of the user's settings, the application's resources, the favourite tours
     * (the favourites database's) and the filter's type section.
     */
    public final com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel searchTourPreviewViewModel(long tourId,
            TourListState tours, PreviewSelectionHolder selection) {
        TourCatalog catalog = container.tourCatalogProvider.get();
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextHolder);
        return new com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel(tourId, tours, selection,
                new PreviewRepository(catalog, api(TourSearchApi.class), tours), new UsageTracker(analyticsTracker()), catalog,
                new RecentTourTypeRepository(), container.settingsUnitFormatterProvider.get(), context.getResources(),
                new TourFavorites(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) container.favoritesDatabaseProvider.get()).getFavoriteListDao()),
                new EvalState(), context);
    }

    /**
     * The tour detail's view model for the opened tour (TourDetailViewModel.Factory's arguments): the graph's tour
     * repository (its tours, variants and cache), the user's preferences, the sign-in stand-in's user, the analytics
     * handler, the tour type catalogue, the units of the user's settings. On close, an upload-on-close runs the tour
     * repository's upload in the app's scope. The types it takes and calls nothing on get empty instances.
     */
    /**
     * The elevation profile's holder for [source]: the user's units, the graph's tour repository (the tour followed is
     * the tracking's reference), the activities this device stores and the recording's last point as the location.
     */
    public final com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder elevationGraphStateHolder(
            com.brinefen.tour.elevationGraph.ui.ElevationGraphSource source) {
        RemoteTourRepository tours = (RemoteTourRepository) container.tourRepositoryProvider.get();
        return new com.brinefen.tour.elevationGraph.ui.ElevationGraphStateHolder(source,
                new UnitFormatterRepository(container.settingsUnitFormatterProvider.get()), tours,
                new StoredActivityRepository((androidx.room.RoomDatabase) container.tourenDatabaseProvider.get(), null, trackStore()),
                new FollowedTourReferenceStore(tours, (LocationTrackRecorder) container.trackRecorderProvider.get(), (AppScope) container.appScopeProvider.get()),
                new PlannedRouteStore(), new SmoothingConfig(1), new PointFilter(5.0));
    }

    public final com.brinefen.tour.tour.ui.detail.TourDetailViewModel tourDetailViewModel(
            com.brinefen.tour.common.ui.navigation.TourIdentifier identifier,
            com.brinefen.tour.common.ui.navigation.ParcelableTourSource source, boolean closeOnExit) {
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(container.contextHolder);
        RemoteTourRepository tours = (RemoteTourRepository) container.tourRepositoryProvider.get();
        AppScope scope = (AppScope) container.appScopeProvider.get();
        return new com.brinefen.tour.tour.ui.detail.TourDetailViewModel(identifier, source, closeOnExit, context, tours,
                (UserPreferences) container.userPreferencesProvider.get(), tours, new AnalyticsTrackerProvider() { }, tours,
                new AppRepository() { }, container.authenticationRepository(), event -> analyticsTracker().track(event), new OfflineToursRepository() { },
                screen -> tours, tours::follow, ((GeneralInfoWorkerFactory) container.generalInfoWorkerProvider.get()).store, new ContwisePoiStore(context, api(ContwisePoiApi.class)), new LookupStore() { },
                new CharacteristicsApi() { }, new TourTypeRegistry() { }, container.tourCatalogProvider.get(), tours::navigate,
                () -> tours.uploadInBackground(scope),
                new TourEvents() { }, new FreeUsesCounter(FreeUsesCounterKt.getFreeUseCountersStore(context),
                (RemoteSettingsStandIn) container.paywallSettingsProvider.get(), scope), tours::isCached, new TourRegistry() { },
                new ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        timber.log.Timber.e(error);
                    }
                }, new UsageTracker(analyticsTracker()), container.settingsUnitFormatterProvider.get(), new TourReportRepository(api(TourReportApi.class)), new fg.WebcamRepository(context, api(WebcamApi.class)));
    }

    /** The place search of the search field, on the REST API, the device's last position and the device's geocoder. */
    public final SearchRepository searchRepository() {
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder);
        return new SearchRepository(context, new LastLocationSource(context), api(SearchApi.class), new PlatformReverseGeocoder(context));
    }

    /** The notification centre's repository: the app's notification API (AppGraph has no provider for it). */
    public final NotificationRepository notificationRepository() {
        return api(TourenNotificationApi.class);
    }

    /**
     * The offline map download (MapTileDownloadWorkerFactory, DownloadRepository): over the graph's OfflineTilesDatabase,
     * its region DAO and the map styles (id 193); AppGraph has no provider for it.
     */
    public final DownloadClient downloadClient() {
        return new OfflineTileDownloadClient(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.contextHolder),
                (androidx.room.RoomDatabase) this.container.offlineTilesDatabaseProvider.get(), this.container.getOfflineRegionDao(),
                (MapStyleRepository) this.container.mapStyleRepositoryProvider.get());
    }

    /**
     * The user-activity repository the worker map's relations and server elevation workers take (AppGraph has no
     * trackRepositoryProvider, which WorkerFactoryImpl read), a new one each call: TourenDatabase's activities, geo
     * objects and sync rows, the graph's elevation service, the relations' fetch on the REST API's client (its config unused), and
     * the GPX import's store.
     */
    public final TrackRepository trackRepository() {
        final com.brinefen.shared.touren.impl.database.TourenDatabase database = (com.brinefen.shared.touren.impl.database.TourenDatabase) this.container.tourenDatabaseProvider.get();
        final UserActivityDao activities = this.container.getUserActivityDao();
        return new ActivityWorkerRepository(database, activities, (ElevationService) this.container.elevationServiceProvider.get(),
                new GeoObjectClient(new ClientHolder((okhttp3.OkHttpClient) this.container.apiRetrofitProvider.get().callFactory()), () -> false),
                new StreamRepository(database), database.geoObjectSyncActivityRefDao(), new UserActivityImportStore(activities));
    }

    <T> T api(Class<T> service) {
        return ResultCallAdapterFactoryKt.createApi(this.container.apiRetrofitProvider.get(), service);
    }
}
