/*
 * Builds and holds the application-wide object graph of a Hilt Android app. The constructor wraps
 * numbered ServiceFactory instances in Dagger's DoubleCheck (built once, on first get), in
 * SingleCheck for the WorkManager workers, or in no wrapper. It also binds a few empty
 * DelegateFactory placeholders to their ids later on, so objects that refer to each other can
 * still be built. Field initializers add lambda providers for billing, sign-in, settings and maps,
 * and nothing bound is built while the constructor body runs. The factory methods and @Override
 * getters then combine these shared objects with objects made fresh on each call: Room DAOs,
 * bundles, the start-up initializer set and the worker factory.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.CoroutineDispatcher;

import com.brinefen.shared.common.impl.InitializableInitializer;
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase;
import com.brinefen.shared.touren.impl.database.TourenDatabase;
import com.brinefen.shared.weather.impl.common.database.WeatherDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import gq.TourDao;
import sp.GeoObjectDao;
import sp.SyncDao;
import cq.ActivityDetailDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

public final class AppGraph extends ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, StartupDependencies, MapEntryPoint, ScreenDependencies2 {

    /**
     * Field initializers run in textual order after super() and before the constructor body, so
     * this is the first value set. Lambdas and ServiceFactory instances that receive self get the
     * same object as those that receive this, for example ids 265 to 311, getAuthStrategy and
     * createScopeProvider.
     */
    public final AppGraph self = this;

    /**
     * Assigned only in the constructor body, which runs after every field initializer has
     * finished, so the field is still null while those initializers run. The lambdas declared in
     * them read it only when invoked, through applicationContext(), userSettingsStore() or
     * provideContext directly. A null module passes this assignment and fails at the first such
     * lookup.
     */
    public final ApplicationContextModule contextHolder;

    public final Provider provider3;

    public final Provider provider2;

    public final Provider provider5;

    public final Provider provider6;

    /**
     * Its object is cast to SyncScheduler in createSessionManager, to SyncTarget in
     * createGeoRegistry, and to HistoryStore and JobScheduler in injectInitializableInitializer,
     * so id 9 must yield one object that has all four types. DoubleCheck makes every one of those
     * casts read that same cached object. For example, the geo registry and the job initializers
     * hold one instance between them.
     */
    public final Provider provider9;

    /**
     * Id 11, the AppDispatchers passed to nearly every initializer built in
     * injectInitializableInitializer, to DebugToolsHook and to createSessionManager; all of them
     * share the one cached instance.
     */
    public final Provider dispatchersProvider;

    /**
     * Read through get() as an EventTracker by createCacheFileStore and three times in
     * injectInitializableInitializer, so the object id 4 yields must be an EventTracker.
     * DelegateFactory.get() throws IllegalStateException if it is called before setDelegate has
     * bound the placeholder.
     */
    public final DelegateFactory initializerSet;

    /**
     * Not wrapped, so whatever id 12's factory does runs again on every get().
     * getInitializerProvider hands out this same object, and createSessionManager and
     * createTourDataRepository cast its result to AccountRepository, so id 12 must yield one.
     */
    public final ServiceFactory initializerProvider;

    public final Provider provider14;

    public final Provider provider21;

    public final Provider provider20;

    /**
     * Read by createTourSyncAgent, createTrackStore, createActivityRepository and many start-up
     * initializers. Each get() returns the cached object of the DoubleCheck the placeholder is
     * bound to, and would throw IllegalStateException if it were called before that binding.
     */
    public final DelegateFactory userSessionDelegate;

    public final Provider provider23;

    public final Provider provider22;

    public final Provider provider25;

    public final Provider provider24;

    public final Provider provider19;

    public final Provider provider26;

    /**
     * Id 18. createTourDataRepository passes this provider rather than its value, so the
     * preferences object is resolved only when TourDataRepository first calls get().
     * createSettings, getUserPreferences and several initializers resolve it at once.
     */
    public final Provider userPreferencesProvider;

    public final Provider provider28;

    public final Provider provider30;

    public final Provider provider31;

    public final Provider widgetRepositoryProvider;

    public final Provider provider33;

    public final Provider cacheDirectoryProvider;

    public final Provider provider37;

    public final Provider provider36;

    /**
     * Id 35, the Room database behind every touren DAO method below. Each of those methods calls
     * get() again, and DoubleCheck returns the same database each time, so every tour, detail,
     * activity and sync DAO handed out comes from one database instance.
     */
    public final Provider tourenDatabaseProvider;

    /**
     * Its object is cast to SyncListener in injectInitializableInitializer, beside the activity
     * uploader and synchronizer, so id 38 must yield a SyncListener.
     */
    public final Provider tourSyncListenerProvider;

    public final DelegateFactory delegate16;

    public final Provider serverConfigProvider;

    public final Provider apiEndpointsProvider;

    public final Provider provider43;

    public final Provider provider42;

    public final Provider provider41;

    public final Provider provider49;

    public final Provider provider50;

    public final Provider provider51;

    public final Provider provider52;

    /**
     * Id 53, the database behind createTileStatsDao, createOfflineTilesDao and
     * getOfflineRegionDao; each of those asks for it again and receives the same cached database.
     */
    public final Provider offlineTilesDatabaseProvider;

    /**
     * WidgetInitializer receives its value without a cast, so the widget code decides how to use
     * it.
     */
    public final Provider locationSourceProvider;

    public final Provider provider47;

    public final Provider appInitializerProvider;

    public final Provider downloadQueueProvider;

    public final Provider statisticsServiceProvider;

    public final Provider elevationServiceProvider;

    /**
     * Id 54. Its value is cast to Booleans wherever the graph uses it as the unit formatter,
     * including unitFormatter(), the tour sync config, the export bundle, the cache file store and
     * the unit initializer.
     */
    public final Provider unitFormatterProvider;

    public final Provider tourSearchProvider;

    /**
     * Id 34. getPreferencesStore, createExportFileFactory, createNotificationHelper and
     * createCacheFileStore all hand out this one cached PreferencesStore.
     */
    public final Provider preferencesStoreProvider;

    public final Provider tourTypeRepositoryProvider;

    /**
     * Id 59. Its object is cast to AppScope everywhere, and applicationScope() returns it as a
     * kotlinx CoroutineScope, so id 59 must yield an AppScope that is also a CoroutineScope. The
     * field-level lambdas reach it through applicationScope() at call time.
     */
    public final Provider appScopeProvider;

    // The launcher's user settings: one repository for the application, as its settings state collects in the
    // application's scope for as long as it lives.
    public final Provider userSettingsRepositoryProvider;

    // The two @Singleton state holders the launcher injects.
    public final Provider mainMapProjectionStateHolderProvider = DoubleCheck.provider((Provider<MainMapProjectionStateHolder>) MainMapProjectionStateHolder::new);

    /**
     * Built from the no-argument constructor, so it reads no other field and can be asked for at
     * any point after this initializer runs. DoubleCheck returns the first instance to every later
     * caller, on any thread.
     */
    public final Provider mapFullscreenStateHolderProvider = DoubleCheck.provider((Provider<MapFullscreenStateHolder>) MapFullscreenStateHolder::new);

    /** The activity comments' repository (the comment editor's): the backend's activity API and the stored comments. */
    public final Provider<WorkoutRepository> activityRepositoryProvider = DoubleCheck.provider((Provider<WorkoutRepository>) () ->
            new UserActivityRemote(new ServiceFactory(AppGraph.this, 0).api(com.brinefen.tour.network.impl.TourenUserActivityApi.class),
                    new ActivityCommentStore((androidx.room.RoomDatabase) AppGraph.this.tourenDatabaseProvider.get(), AppGraph.this.authenticationRepository())));

    /** The stored Bluetooth sensors, one per graph, so that each screen hears of the others' changes. */
    public final Provider<DeviceRegistry> deviceRegistryProvider = DoubleCheck.provider((Provider<DeviceRegistry>) () ->
            new DeviceRegistry(ApplicationContextModule_ProvideContextFactory.provideContext(AppGraph.this.contextHolder)));

    /** The stored sensors' connections (the stand-in strap's link), one per graph, shared by the sensor screen and the recording. */
    public final Provider<SensorConnections> sensorConnectionsProvider = DoubleCheck.provider((Provider<SensorConnections>) () ->
            new SensorConnections(AppGraph.this.deviceRegistryProvider.get(), StandInSensorStrap.INSTANCE, (AppScope) AppGraph.this.appScopeProvider.get()));

    /** The REST API's Retrofit (ServiceFactory.api), one per graph: each call building its own would hold its own OkHttp pool. */
    public final Provider<retrofit2.Retrofit> apiRetrofitProvider = DoubleCheck.provider((Provider<retrofit2.Retrofit>) () -> ServiceFactory.apiRetrofit(
            new com.brinefen.shared.authentication.network.TokenInterceptor(this.authenticationRepositoryProvider.get())));

    /** The sign-in (the user, the session that TokenInterceptor sends) over the app's AuthApi. */
    public final Provider<AuthenticationRepositoryImpl> authenticationRepositoryProvider = DoubleCheck.provider((Provider<AuthenticationRepositoryImpl>) () -> new AuthenticationRepositoryImpl(
            ApplicationContextModule_ProvideContextFactory.provideContext(self.contextHolder), () -> ResultCallAdapterFactoryKt.createApi(this.apiRetrofitProvider.get(), AuthApi.class)));

    /** The login launcher (AuthenticationNavigationDelegate) over the main screen. */
    public final Provider<AuthenticationNavigator> authenticationNavigatorProvider = DoubleCheck.provider((Provider<AuthenticationNavigator>) AuthenticationNavigator::new);

    /** The tour type catalogue (TourCatalog), one per graph: the search fetches it, its tour preview names the types from it. */
    public final Provider<TourCatalog> tourCatalogProvider = DoubleCheck.provider((Provider<TourCatalog>) () -> new TourCatalog(
            ResultCallAdapterFactoryKt.createApi(apiRetrofitProvider.get(), TourFolderApi.class)));
    /** The yearly reviews (the card provider), one per graph: the worker and the screens share its stored reviews' lock and changes. */
    public final Provider<CardProvider> cardProviderProvider = DoubleCheck.provider((Provider<CardProvider>) () -> new ServiceFactory(this, 0).cardProvider());
    /** The route planner (its preferences are one DataStore per process, so one per graph); AppGraph had no field for it. */
    public final Provider<RoutePlanner> routePlannerProvider = DoubleCheck.provider((Provider<RoutePlanner>) () -> new ServiceFactory(this, 0).routePlanner());
    /**
     * MapLibre's set-up (MapCacheSetup), one per graph: a map host calls its initialize() before it creates a MapView. The
     * tile bytes fetcher is an optional binding nothing fills; the stats owner has no class of its role, so it is left
     * null: the HTTP interceptor holds it and the style repository (mapStyleRepositoryProvider, id 193) unread.
     */
    public final Provider<MapCacheSetup> mapCacheSetupProvider = DoubleCheck.provider((Provider<MapCacheSetup>) () -> new MapCacheSetup(
            ApplicationContextModule_ProvideContextFactory.provideContext(self.contextHolder), Optional.empty(), appConfig(),
            (MapStyleRepository) self.mapStyleRepositoryProvider.get(), null));

    // The start's sources (StartupDependencies), one each for the application: the onboarding flag, the billing and
    // remote settings stand-ins and the start's steps, in the user settings store.
    public final Provider<OnboardingStore> onboardingStoreProvider = DoubleCheck.provider((Provider<OnboardingStore>) () -> new OnboardingStore(userSettingsStore(), applicationScope()));

    /**
     * Builds a BillingStore. purchaseRepositoryProvider casts its value back to BillingStore,
     * getState() casts it to AppDependencies, and appDependenciesProvider is this very provider
     * object, so billingDelegate(), getState() and the activity component's access state all see
     * one instance.
     */
    public final Provider<BillingDelegate> billingDelegateProvider = DoubleCheck.provider((Provider<BillingDelegate>) BillingStore::new);

    /** The paywall's products and purchases, over the Play Billing stand-in. */
    public final Provider<PurchaseManager> purchaseManagerProvider = DoubleCheck.provider((Provider<PurchaseManager>) () -> new PurchaseManager(
            this.playBillingProvider.get(), this.billingControllerProvider.get()));

    /**
     * purchaseManagerProvider and billingControllerProvider both read this provider, so the
     * PurchaseManager and the ProductionBillingController hold the same billing object.
     */
    public final Provider<PlayBillingStandIn> playBillingProvider = DoubleCheck.provider((Provider<PlayBillingStandIn>) PlayBillingStandIn::new);

    /** The purchases and their entitlements from the backend (EntitlementsApi), which set the billing store's plan. */
    public final Provider<PurchaseRepository> purchaseRepositoryProvider = DoubleCheck.provider((Provider<PurchaseRepository>) () -> new PurchaseRepository(
            ResultCallAdapterFactoryKt.createApi(this.apiRetrofitProvider.get(), EntitlementsApi.class), ((BillingStore) this.billingDelegateProvider.get()).isPaid()));

    /** The billing controller over the Play Billing stand-in, started as it is built: it syncs each purchase's entitlement. */
    public final Provider<ProductionBillingController> billingControllerProvider = DoubleCheck.provider((Provider<ProductionBillingController>) () -> {
        // applicationScope() resolves the app scope now. The TourScope lambda below asks that
        // scope for its coroutine context each time it is called, so it follows the scope's
        // context rather than keeping a copy.
        kotlinx.coroutines.CoroutineScope scope = applicationScope();
        // purchaseRepositoryProvider.get() is called twice, for the controller and for its
        // PurchaseSyncer, and DoubleCheck returns the same repository both times. Building that
        // repository also resolves billingDelegateProvider's BillingStore.
        ProductionBillingController controller = new ProductionBillingController(this.playBillingProvider.get(), ServiceFactory.analyticsTracker(),
                (TourScope) scope::getCoroutineContext, Optional.empty(), this.purchaseRepositoryProvider.get(), new PurchaseSyncer(this.purchaseRepositoryProvider.get()));
        // start() runs inside the provider, so it runs once per graph, on the thread of the first
        // get(). purchaseManagerProvider's first get() is one such trigger, so asking for the
        // PurchaseManager also starts the controller.
        controller.start();
        return controller;
    });
    /** The unit formatter of the user's measurement system: one for the app, which its screens share. */
    public final Provider<SettingsUnitFormatter> settingsUnitFormatterProvider;
    /** The access state (AppDependencies) that the activity component hands out: the billing stand-in's. */
    public final Provider<BillingDelegate> appDependenciesProvider = billingDelegateProvider;

    /**
     * Built from a constructor reference to the class that featureAnnouncementStateStoreProvider
     * and ratingPromptTriggerProvider cast its value back to, so those casts hold.
     * paywallSettings() returns this same object.
     */
    public final Provider<PaywallSettings> paywallSettingsProvider = DoubleCheck.provider((Provider<PaywallSettings>) RemoteSettingsStandIn::new);

    /** The feature announcements shown and the one pending (remote config's), in the user settings store. */
    public final Provider<FeatureAnnouncementStateStore> featureAnnouncementStateStoreProvider = DoubleCheck.provider((Provider<FeatureAnnouncementStateStore>) () -> new FeatureAnnouncementStateStore(
            userSettingsStore(), (RemoteSettingsStandIn) paywallSettingsProvider.get(), applicationScope()));

    /** The deep links' user linker (MainActivity's deepLinkUserLinker), on the sign-in and the usage tracker. */
    public final Provider<DeepLinkUserLinker> referralHandlerProvider = DoubleCheck.provider((Provider<DeepLinkUserLinker>) () -> new ReferralHandler(
            this.authenticationRepositoryProvider.get(), userSettingsStore(), new UsageTracker(ServiceFactory.analyticsTracker()), applicationScope()));

    /** The usage tracking database (DatabaseProviders.usageTracking), which the analytics handler's sink records every event in. */
    public final Provider<androidx.room.RoomDatabase> usageTrackingDatabaseProvider = DoubleCheck.provider((Provider<androidx.room.RoomDatabase>) () -> DatabaseProviders.usageTracking(applicationContext()));
    /**
     * The receiver of usageTrackingDatabaseProvider::get is evaluated here, so that provider must
     * be declared above this line, or the expression throws NullPointerException.
     * this::applicationScope is only a reference. If the handler's constructor invoked either one,
     * it would run before the constructor body assigns contextHolder and appScopeProvider.
     */
    public final DatabaseUsageTrackingHandler usageTrackingHandler = new DatabaseUsageTrackingHandler(usageTrackingDatabaseProvider::get, this::applicationScope);
    {
        // An instance initializer runs with the field initializers, before the constructor body.
        // It writes a static field, so each new AppGraph replaces the handler that
        // ServiceFactory.usageTracking holds; ratingStoreProvider receives this same handler.
        ServiceFactory.usageTracking = usageTrackingHandler;
    }

    /** The rating prompt's store (its state in the preferences, the daily usage in the usage tracking database) and its trigger (remote config's rating config). */
    public final Provider<RatingStore> ratingStoreProvider = DoubleCheck.provider((Provider<RatingStore>) () -> new RatingStore(applicationContext(), usageTrackingHandler));
    /**
     * applicationScope() already returns the AppScope object typed as CoroutineScope, so the cast
     * back to AppScope holds. The trigger shares ratingStoreProvider's store and
     * paywallSettingsProvider's settings with every other reader of those providers.
     */
    public final Provider<RatingPromptTrigger> ratingPromptTriggerProvider = DoubleCheck.provider((Provider<RatingPromptTrigger>) () -> new RatingPromptTrigger(
            (AppScope) applicationScope(), ratingStoreProvider.get(), (RemoteSettingsStandIn) paywallSettingsProvider.get()));

    /** The favourites database (DatabaseProviders.favorites); AppGraph had no field for it. */
    public final Provider<androidx.room.RoomDatabase> favoritesDatabaseProvider = DoubleCheck.provider((Provider<androidx.room.RoomDatabase>) () -> DatabaseProviders.favorites(applicationContext()));

    /** The favourites sync (FavoriteSyncWorkerFactory's repository): the favourites database's entry DAO, the REST API's
     * favourites and the sign-in; AppGraph had no field for it. */
    public final Provider<FavoriteSyncer> favoriteSyncRepositoryProvider = DoubleCheck.provider((Provider<FavoriteSyncer>) () -> new FavoriteSyncer(
            ((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) favoritesDatabaseProvider.get()).getFavoriteEntryDao(),
            new LocalFavorites(ResultCallAdapterFactoryKt.createApi(apiRetrofitProvider.get(), FavoritesApi.class)), authenticationRepository()));

    /** The deep links' favourite action (MainActivity's deepLinkActionExecutor), on the tour repository and the favourites, in the application's scope. */
    public final Provider<DeepLinkActionExecutor> deepLinkActionExecutorProvider = DoubleCheck.provider((Provider<DeepLinkActionExecutor>) () -> new FavoriteLinkExecutor(
            applicationScope(), new TourIdentifierResolver((TourRepository) AppGraph.this.tourRepositoryProvider.get(),
            new TourFavorites(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) favoritesDatabaseProvider.get()).getFavoriteListDao()),
            (AppScope) applicationScope())));

    /**
     * onboardingStoreProvider.get() returns the same store that onboardingStore() hands out, so
     * StartupSteps and every onboardingStore() caller share one OnboardingStore.
     */
    public final Provider<StartupStateHolder> startupStateHolderProvider = DoubleCheck.provider((Provider<StartupStateHolder>) () -> new StartupSteps(
            userSettingsStore(), onboardingStoreProvider.get(), applicationScope()));

    /**
     * Id 60, the one ConnectivityObserver shared by createCacheFileStore and the connectivity
     * initializer built at start-up.
     */
    public final Provider connectivityObserverProvider;

    public final Provider provider58;

    public final Provider activityApiProvider;

    public final Provider tourDownloaderProvider;

    public final Provider provider64;

    public final Provider tourRepositoryProvider;

    public final Provider provider66;

    public final Provider notificationSettingsProvider;

    public final Provider provider67;

    public final Provider appLifecycleProvider;

    /**
     * Id 71. It is cast to ActivityUploader by the activity repository, bundle, upload config and
     * search index methods, and to SyncListener at start-up; all of them read the one cached
     * object.
     */
    public final Provider activityUploaderProvider;

    public final Provider activitySynchronizerProvider;

    public final Provider trackRecorderProvider;

    public final DelegateFactory delegate17;

    public final Provider provider74;

    public final Provider provider75;

    public final Provider channelRegistryProvider;

    /**
     * Id 76, the ActivityRecorder shared by createTourSyncConfig and createNotificationHelper.
     */
    public final Provider activityRecorderProvider;

    public final Provider provider78;

    public final Provider provider79;

    public final Provider photoUploaderProvider;

    public final Provider provider85;

    public final DelegateFactory userSettingsDelegate;

    public final DelegateFactory delegate83;

    public final Provider provider89;

    public final Provider weatherSettingsProvider;

    public final DelegateFactory weatherAlertsDelegate;

    public final Provider provider91;

    public final Provider provider90;

    public final Provider provider92;

    public final Provider provider87;

    public final Provider provider94;

    public final Provider provider93;

    public final Provider provider96;

    public final Provider provider95;

    public final Provider provider101;

    public final Provider provider102;

    public final Provider provider103;

    public final Provider provider100;

    public final Provider provider99;

    public final Provider provider105;

    public final Provider provider104;

    public final Provider provider98;

    public final Provider provider97;

    public final Provider provider106;

    public final DelegateFactory tourUploaderDelegate;

    public final Provider provider108;

    public final Provider networkStateSourceProvider;

    public final Provider provider107;

    public final Provider authApiClientProvider;

    public final Provider provider111;

    public final Provider provider110;

    public final ServiceFactory switchingProvider86;

    public final Provider offlineMapSourceProvider;

    public final Provider provider114;

    public final Provider provider116;

    public final Provider provider115;

    public final Provider provider117;

    public final Provider provider118;

    public final Provider provider81;

    public final Provider trackingServiceProvider;

    public final Provider provider120;

    public final Provider provider121;

    public final Provider provider122;

    public final Provider provider69;

    public final Provider provider124;

    public final Provider provider123;

    public final Provider provider126;

    public final DelegateFactory delegate8;

    public final Provider featureFlagsProvider;

    public final Provider provider128;

    public final Provider cacheCleanerProvider;

    public final Provider provider130;

    public final Provider provider129;

    public final Provider provider133;

    public final Provider provider132;

    public final Provider provider135;

    public final Provider accountCleanerProvider;

    public final Provider provider136;

    public final Provider provider137;

    public final Provider provider138;

    public final Provider provider139;

    public final Provider provider131;

    public final ServiceFactory switchingProvider27;

    public final Provider languageSettingsProvider;

    public final Provider networkMonitorProvider;

    public final Provider provider15;

    public final Provider provider143;

    public final Provider appUpdateCheckerProvider;

    public final Provider deepLinkHandlerProvider;

    public final Provider provider10;

    public final Provider provider7;

    public final Provider provider145;

    public final ServiceFactory switchingProvider146;

    public final Provider provider148;

    public final Provider debugSettingsProvider;

    public final Provider provider149;

    public final Provider provider152;

    public final Provider provider151;

    public final Provider provider154;

    public final Provider provider153;

    public final Provider provider155;

    public final Provider provider157;

    public final Provider provider156;

    public final Provider provider150;

    public final Provider provider1;

    public final Provider provider158;

    public final Provider analyticsServiceProvider;

    public final Provider serviceApiClientProvider;

    public final Provider provider162;

    public final Provider storeSettingsProvider;

    public final Provider provider159;

    public final Provider processObserverProvider;

    public final Provider provider163;

    public final Provider provider166;

    public final Provider provider165;

    public final Provider provider167;

    public final Provider provider168;

    public final Provider remoteConfigProvider;

    public final Provider provider171;

    /**
     * Id 170. The sync, connectivity and widget initializers and createTourSyncConfig all receive
     * this one LocationTracker.
     */
    public final Provider locationTrackerProvider;

    public final Provider widgetUpdaterProvider;

    /**
     * Id 173. Its object is cast to MapTileService for the analytics-context and theme
     * initializers and to Initializable as a set member of its own.
     */
    public final Provider mapTileServiceProvider;

    public final Provider provider175;

    public final Provider provider177;

    public final Provider provider179;

    public final Provider alarmHelperProvider;

    public final Provider provider182;

    public final Provider provider180;

    public final Provider provider183;

    /**
     * Id 178. Its object enters the start-up set as an Initializable and is also the
     * ReminderScheduler argument of ReminderInitializer.
     */
    public final Provider reminderSchedulerProvider;

    public final Provider provider176;

    public final Provider provider184;

    public final Provider provider174;

    public final Provider provider188;

    public final Provider provider187;

    public final Provider provider189;

    public final Provider provider186;

    public final Provider provider190;

    public final Provider provider194;

    public final Provider provider197;

    public final Provider provider196;

    public final Provider provider198;

    public final Provider mapLayerRepositoryProvider;

    /**
     * Id 193. mapCacheSetupProvider, mapStyleRepository() and the map style initializer share it.
     * The constructor assigns it after the field lambda that reads it is declared, which works
     * because that lambda reads it only on first get().
     */
    public final Provider mapStyleRepositoryProvider;

    public final Provider provider192;

    public final Provider placeRepositoryProvider;

    public final Provider provider199;

    public final Provider provider185;

    public final Provider themeSettingsProvider;

    public final Provider widgetConfigProvider;

    public final Provider provider202;

    public final Provider availabilityCheckerProvider;

    public final Provider provider206;

    public final Provider weatherApiProvider;

    public final Provider weatherDatabaseProvider;

    public final ServiceFactory switchingProvider208;

    public final DelegateFactory radarUpdaterDelegate;

    public final Provider provider211;

    public final Provider provider212;

    public final Provider weatherServiceApiProvider;

    public final Provider provider209;

    public final Provider radarDatabaseProvider;

    public final Provider provider216;

    public final Provider provider215;

    public final Provider provider214;

    public final Provider weatherSyncProvider;

    public final Provider provider218;

    public final Provider provider221;

    public final ServiceFactory switchingProvider220;

    public final Provider pushTokenServiceProvider;

    public final Provider mapRepositoryProvider;

    public final Provider provider224;

    public final Provider routeServiceProvider;

    public final Provider activityGeoObjectRelationsWorkerProvider;

    public final Provider addActivityPhotosWorkerProvider;

    public final Provider afterLoginWorkerProvider;

    public final Provider applyServerElevationWorkerProvider;

    public final Provider provider231;

    public final Provider provider230;

    public final Provider favoriteSyncWorkerProvider;

    public final Provider generalInfoWorkerProvider;

    public final Provider mapTileDownloadWorkerProvider;

    public final Provider poiUploadWorkerProvider;

    public final Provider pushTokenUploadWorkerProvider;

    public final Provider ratingUploadWorkerProvider;

    public final Provider provider238;

    public final Provider provider239;

    public final Provider reportUserActivityProfileWorkerProvider;

    public final Provider provider241;

    public final Provider statisticsUploadWorkerProvider;

    public final Provider syncMissingFavoriteTourWorkerProvider;

    public final Provider syncWorkerProvider;

    public final Provider tourUploadWorkerProvider;

    public final Provider uploadFeedbackWorkerProvider;

    public final Provider userActivityUploadWorkerProvider;

    public final Provider yearlyReviewWorkerProvider;

    public final Provider crashReporterProvider;

    public final Provider provider250;

    public final Provider provider249;

    public final Provider provider251;

    public final Provider syncServiceProvider;

    public final Provider provider253;

    public final Provider provider254;

    public final Provider provider255;

    public final Provider provider257;

    public final Provider provider256;

    public final Provider provider260;

    public final Provider provider259;

    public final Provider remoteApiClientProvider;

    public final Provider provider258;

    public final Provider provider262;

    public final Provider provider263;

    public final Provider provider264;

    /**
     * From here down to provider311 the fields are not final; the constructor assigns each one
     * once, with a ServiceFactory built on self.
     */
    public Provider provider265;

    public Provider provider268;

    public Provider provider267;

    public Provider provider269;

    public Provider provider266;

    public Provider provider270;

    public Provider provider271;

    public Provider provider272;

    public Provider provider273;

    public Provider provider275;

    public Provider provider274;

    public Provider provider277;

    public Provider provider276;

    public Provider provider279;

    public Provider provider278;

    public Provider provider280;

    public Provider provider282;

    /**
     * Id 281, read by createPermissionHelper at call time; every helper gets the one cached
     * PermissionStore.
     */
    public Provider permissionStoreProvider;

    public Provider provider283;

    public Provider provider284;

    public Provider provider285;

    public Provider provider286;

    public Provider provider287;

    public Provider provider288;

    public Provider provider290;

    public Provider provider291;

    public Provider provider289;

    public Provider provider292;

    public Provider provider293;

    public Provider provider294;

    public Provider provider295;

    public Provider provider296;

    public Provider provider297;

    public Provider provider298;

    public Provider provider299;

    public Provider provider300;

    public Provider provider302;

    public Provider provider301;

    public Provider provider303;

    public Provider provider304;

    public Provider provider305;

    public Provider provider306;

    public Provider provider307;

    public Provider provider308;

    public Provider provider310;

    public Provider provider309;

    public Provider provider312;

    public Provider provider313;

    public Provider provider314;

    public Provider provider311;

    /**
     * Final again; the constructor builds these on this rather than on self, which holds the same
     * reference.
     */
    public final Provider provider316;

    public final Provider provider315;

    public final Provider provider317;

    public final Provider provider319;

    public final Provider forecastApiProvider;

    public final Provider provider320;

    /**
     * Only stores the module; no context is looked up here. Every later context lookup passes it
     * to ApplicationContextModule_ProvideContextFactory.provideContext, so a null module fails at
     * the first such call rather than here.
     */
    public AppGraph(final ApplicationContextModule contextHolder) {
        super();
        this.contextHolder = contextHolder;
        // The first assignment in the body. Its lambda reads contextHolder and appScopeProvider
        // only on first get(); nothing in the body calls it, so both fields are set by then.
        // settingsUnitFormatterProvider and getEvents() share the repository it builds.
        this.userSettingsRepositoryProvider = DoubleCheck.provider((Provider<UserSettingsRepository>) () -> new UserSettingsRepository(
                UserSettingsStoreKt.getUserSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder)),
                this.applicationScope()));
        // From here on, the body calls get() on none of the providers it creates.
        // DoubleCheck.provider, SingleCheck.provider and DelegateFactory only wrap, so every bound
        // object is built on a caller's first get() after construction returns.
        this.provider3 = DoubleCheck.provider(new ServiceFactory(this, 3));
        this.provider2 = DoubleCheck.provider(new ServiceFactory(this, 2));
        this.provider5 = DoubleCheck.provider(new ServiceFactory(this, 5));
        this.provider6 = DoubleCheck.provider(new ServiceFactory(this, 6));
        this.provider9 = DoubleCheck.provider(new ServiceFactory(this, 9));
        this.dispatchersProvider = DoubleCheck.provider(new ServiceFactory(this, 11));
        // Created empty here and bound near the end of this constructor to id 4 with DelegateFactory.setDelegate.
        // Creating it first keeps the field non-null for everything built between here and that
        // binding. Do not move this line below those fields.
        this.initializerSet = new DelegateFactory();
        // Left without DoubleCheck, unlike its neighbours. getInitializerProvider returns this
        // exact object, so callers outside the graph see the same uncached behaviour as
        // createSessionManager and createTourDataRepository.
        this.initializerProvider = new ServiceFactory(this, 12);
        this.provider14 = DoubleCheck.provider(new ServiceFactory(this, 14));
        this.provider21 = DoubleCheck.provider(new ServiceFactory(this, 21));
        this.provider20 = DoubleCheck.provider(new ServiceFactory(this, 20));
        // Bound to id 13 further down, after delegate17 and delegate16 are bound and before
        // delegate8 and initializerSet. setDelegate throws IllegalStateException if a placeholder
        // is bound a second time.
        this.userSessionDelegate = new DelegateFactory();
        this.provider23 = DoubleCheck.provider(new ServiceFactory(this, 23));
        this.provider22 = DoubleCheck.provider(new ServiceFactory(this, 22));
        this.provider25 = DoubleCheck.provider(new ServiceFactory(this, 25));
        this.provider24 = DoubleCheck.provider(new ServiceFactory(this, 24));
        this.provider19 = DoubleCheck.provider(new ServiceFactory(this, 19));
        this.provider26 = DoubleCheck.provider(new ServiceFactory(this, 26));
        this.userPreferencesProvider = DoubleCheck.provider(new ServiceFactory(this, 18));
        this.provider28 = DoubleCheck.provider(new ServiceFactory(this, 28));
        this.provider30 = DoubleCheck.provider(new ServiceFactory(this, 30));
        this.provider31 = DoubleCheck.provider(new ServiceFactory(this, 31));
        this.widgetRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 29));
        this.provider33 = DoubleCheck.provider(new ServiceFactory(this, 33));
        this.cacheDirectoryProvider = DoubleCheck.provider(new ServiceFactory(this, 32));
        this.provider37 = DoubleCheck.provider(new ServiceFactory(this, 37));
        this.provider36 = DoubleCheck.provider(new ServiceFactory(this, 36));
        this.tourenDatabaseProvider = DoubleCheck.provider(new ServiceFactory(this, 35));
        this.tourSyncListenerProvider = DoubleCheck.provider(new ServiceFactory(this, 38));
        // Bound to id 16 right after delegate17 is bound to id 17.
        this.delegate16 = new DelegateFactory();
        this.serverConfigProvider = DoubleCheck.provider(new ServiceFactory(this, 39));
        this.apiEndpointsProvider = DoubleCheck.provider(new ServiceFactory(this, 40));
        this.provider43 = DoubleCheck.provider(new ServiceFactory(this, 43));
        this.provider42 = DoubleCheck.provider(new ServiceFactory(this, 42));
        this.provider41 = DoubleCheck.provider(new ServiceFactory(this, 41));
        this.provider49 = DoubleCheck.provider(new ServiceFactory(this, 49));
        this.provider50 = DoubleCheck.provider(new ServiceFactory(this, 50));
        this.provider51 = DoubleCheck.provider(new ServiceFactory(this, 51));
        this.provider52 = DoubleCheck.provider(new ServiceFactory(this, 52));
        this.offlineTilesDatabaseProvider = DoubleCheck.provider(new ServiceFactory(this, 53));
        this.locationSourceProvider = DoubleCheck.provider(new ServiceFactory(this, 48));
        this.provider47 = DoubleCheck.provider(new ServiceFactory(this, 47));
        this.appInitializerProvider = DoubleCheck.provider(new ServiceFactory(this, 46));
        this.downloadQueueProvider = DoubleCheck.provider(new ServiceFactory(this, 45));
        this.statisticsServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 44));
        this.elevationServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 55));
        this.unitFormatterProvider = DoubleCheck.provider(new ServiceFactory(this, 54));
        this.tourSearchProvider = DoubleCheck.provider(new ServiceFactory(this, 56));
        this.preferencesStoreProvider = DoubleCheck.provider(new ServiceFactory(this, 34));
        this.tourTypeRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 57));
        this.appScopeProvider = DoubleCheck.provider(new ServiceFactory(this, 59));
        // Its lambda reads userSettingsRepositoryProvider and appScopeProvider only on first
        // get(), after the constructor has set both. The formatter shares the settings repository
        // that userSettingsRepository() returns.
        this.settingsUnitFormatterProvider = DoubleCheck.provider((Provider<SettingsUnitFormatter>) () ->
                new SettingsUnitFormatter((UserSettingsRepository) this.userSettingsRepositoryProvider.get(), (AppScope) this.appScopeProvider.get()));
        this.connectivityObserverProvider = DoubleCheck.provider(new ServiceFactory(this, 60));
        this.provider58 = DoubleCheck.provider(new ServiceFactory(this, 58));
        this.activityApiProvider = DoubleCheck.provider(new ServiceFactory(this, 61));
        this.tourDownloaderProvider = DoubleCheck.provider(new ServiceFactory(this, 62));
        this.provider64 = DoubleCheck.provider(new ServiceFactory(this, 64));
        this.tourRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 63));
        this.provider66 = DoubleCheck.provider(new ServiceFactory(this, 66));
        this.notificationSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 65));
        this.provider67 = DoubleCheck.provider(new ServiceFactory(this, 67));
        this.appLifecycleProvider = DoubleCheck.provider(new ServiceFactory(this, 68));
        this.activityUploaderProvider = DoubleCheck.provider(new ServiceFactory(this, 71));
        this.activitySynchronizerProvider = DoubleCheck.provider(new ServiceFactory(this, 72));
        this.trackRecorderProvider = DoubleCheck.provider(new ServiceFactory(this, 73));
        // Bound to id 17 further down, just before delegate16.
        this.delegate17 = new DelegateFactory();
        this.provider74 = DoubleCheck.provider(new ServiceFactory(this, 74));
        this.provider75 = DoubleCheck.provider(new ServiceFactory(this, 75));
        this.channelRegistryProvider = DoubleCheck.provider(new ServiceFactory(this, 77));
        this.activityRecorderProvider = DoubleCheck.provider(new ServiceFactory(this, 76));
        this.provider78 = DoubleCheck.provider(new ServiceFactory(this, 78));
        this.provider79 = DoubleCheck.provider(new ServiceFactory(this, 79));
        this.photoUploaderProvider = DoubleCheck.provider(new ServiceFactory(this, 80));
        this.provider85 = DoubleCheck.provider(new ServiceFactory(this, 85));
        // Created empty, bound further down to id 70. Its get() result is used as UserSettings and
        // also as NotificationChannelSource, so id 70 must implement both.
        this.userSettingsDelegate = new DelegateFactory();
        // Bound to id 83, just before tourUploaderDelegate is bound to id 82.
        this.delegate83 = new DelegateFactory();
        this.provider89 = DoubleCheck.provider(new ServiceFactory(this, 89));
        this.weatherSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 88));
        // The first placeholder to be bound, to id 84, a few lines down;
        // injectInitializableInitializer casts its value to WeatherAlerts.
        this.weatherAlertsDelegate = new DelegateFactory();
        this.provider91 = DoubleCheck.provider(new ServiceFactory(this, 91));
        this.provider90 = DoubleCheck.provider(new ServiceFactory(this, 90));
        this.provider92 = DoubleCheck.provider(new ServiceFactory(this, 92));
        this.provider87 = DoubleCheck.provider(new ServiceFactory(this, 87));
        this.provider94 = DoubleCheck.provider(new ServiceFactory(this, 94));
        this.provider93 = DoubleCheck.provider(new ServiceFactory(this, 93));
        this.provider96 = DoubleCheck.provider(new ServiceFactory(this, 96));
        this.provider95 = DoubleCheck.provider(new ServiceFactory(this, 95));
        this.provider101 = DoubleCheck.provider(new ServiceFactory(this, 101));
        this.provider102 = DoubleCheck.provider(new ServiceFactory(this, 102));
        this.provider103 = DoubleCheck.provider(new ServiceFactory(this, 103));
        this.provider100 = DoubleCheck.provider(new ServiceFactory(this, 100));
        this.provider99 = DoubleCheck.provider(new ServiceFactory(this, 99));
        this.provider105 = DoubleCheck.provider(new ServiceFactory(this, 105));
        this.provider104 = DoubleCheck.provider(new ServiceFactory(this, 104));
        this.provider98 = DoubleCheck.provider(new ServiceFactory(this, 98));
        this.provider97 = DoubleCheck.provider(new ServiceFactory(this, 97));
        this.provider106 = DoubleCheck.provider(new ServiceFactory(this, 106));
        // Bound to id 82; createTourUploadConfig casts its value to TourUploader.
        this.tourUploaderDelegate = new DelegateFactory();
        this.provider108 = DoubleCheck.provider(new ServiceFactory(this, 108));
        this.networkStateSourceProvider = DoubleCheck.provider(new ServiceFactory(this, 109));
        this.provider107 = DoubleCheck.provider(new ServiceFactory(this, 107));
        this.authApiClientProvider = DoubleCheck.provider(new ServiceFactory(this, 112));
        this.provider111 = DoubleCheck.provider(new ServiceFactory(this, 111));
        this.provider110 = DoubleCheck.provider(new ServiceFactory(this, 110));
        // This field is stored as a bare ServiceFactory, not passed through DoubleCheck.provider.
        // The same holds for ids 12, 27, 146, 208 and 220.
        this.switchingProvider86 = new ServiceFactory(this, 86);
        // Nothing is resolved during construction, so this binding only has to come before the
        // first get() on weatherAlertsDelegate, which no line in the body makes.
        DelegateFactory.setDelegate(this.weatherAlertsDelegate, DoubleCheck.provider(new ServiceFactory(this, 84)));
        this.offlineMapSourceProvider = DoubleCheck.provider(new ServiceFactory(this, 113));
        this.provider114 = DoubleCheck.provider(new ServiceFactory(this, 114));
        this.provider116 = DoubleCheck.provider(new ServiceFactory(this, 116));
        this.provider115 = DoubleCheck.provider(new ServiceFactory(this, 115));
        this.provider117 = DoubleCheck.provider(new ServiceFactory(this, 117));
        DelegateFactory.setDelegate(this.delegate83, DoubleCheck.provider(new ServiceFactory(this, 83)));
        DelegateFactory.setDelegate(this.tourUploaderDelegate, DoubleCheck.provider(new ServiceFactory(this, 82)));
        this.provider118 = DoubleCheck.provider(new ServiceFactory(this, 118));
        this.provider81 = DoubleCheck.provider(new ServiceFactory(this, 81));
        // Binds userSettingsDelegate to id 70. Every cast of its value, whether to UserSettings or
        // to NotificationChannelSource, reads this one cached object.
        DelegateFactory.setDelegate(this.userSettingsDelegate, DoubleCheck.provider(new ServiceFactory(this, 70)));
        this.trackingServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 119));
        this.provider120 = DoubleCheck.provider(new ServiceFactory(this, 120));
        this.provider121 = DoubleCheck.provider(new ServiceFactory(this, 121));
        this.provider122 = DoubleCheck.provider(new ServiceFactory(this, 122));
        this.provider69 = DoubleCheck.provider(new ServiceFactory(this, 69));
        this.provider124 = DoubleCheck.provider(new ServiceFactory(this, 124));
        this.provider123 = DoubleCheck.provider(new ServiceFactory(this, 123));
        this.provider126 = DoubleCheck.provider(new ServiceFactory(this, 126));
        this.delegate8 = new DelegateFactory();
        this.featureFlagsProvider = DoubleCheck.provider(new ServiceFactory(this, 125));
        this.provider128 = DoubleCheck.provider(new ServiceFactory(this, 128));
        this.cacheCleanerProvider = DoubleCheck.provider(new ServiceFactory(this, 127));
        this.provider130 = DoubleCheck.provider(new ServiceFactory(this, 130));
        this.provider129 = DoubleCheck.provider(new ServiceFactory(this, 129));
        this.provider133 = DoubleCheck.provider(new ServiceFactory(this, 133));
        this.provider132 = DoubleCheck.provider(new ServiceFactory(this, 132));
        this.provider135 = DoubleCheck.provider(new ServiceFactory(this, 135));
        this.accountCleanerProvider = DoubleCheck.provider(new ServiceFactory(this, 134));
        this.provider136 = DoubleCheck.provider(new ServiceFactory(this, 136));
        this.provider137 = DoubleCheck.provider(new ServiceFactory(this, 137));
        this.provider138 = DoubleCheck.provider(new ServiceFactory(this, 138));
        this.provider139 = DoubleCheck.provider(new ServiceFactory(this, 139));
        this.provider131 = DoubleCheck.provider(new ServiceFactory(this, 131));
        // Bare, like id 12. createSessionManager wraps this provider itself in Optional.of, which
        // accepts it because the field is non-null from here on.
        this.switchingProvider27 = new ServiceFactory(this, 27);
        this.languageSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 140));
        this.networkMonitorProvider = DoubleCheck.provider(new ServiceFactory(this, 141));
        DelegateFactory.setDelegate(this.delegate17, DoubleCheck.provider(new ServiceFactory(this, 17)));
        DelegateFactory.setDelegate(this.delegate16, DoubleCheck.provider(new ServiceFactory(this, 16)));
        this.provider15 = DoubleCheck.provider(new ServiceFactory(this, 15));
        this.provider143 = DoubleCheck.provider(new ServiceFactory(this, 143));
        this.appUpdateCheckerProvider = DoubleCheck.provider(new ServiceFactory(this, 142));
        this.deepLinkHandlerProvider = DoubleCheck.provider(new ServiceFactory(this, 144));
        // From here on, userSessionDelegate.get() returns id 13's cached object instead of
        // throwing.
        DelegateFactory.setDelegate(this.userSessionDelegate, DoubleCheck.provider(new ServiceFactory(this, 13)));
        this.provider10 = DoubleCheck.provider(new ServiceFactory(this, 10));
        DelegateFactory.setDelegate(this.delegate8, DoubleCheck.provider(new ServiceFactory(this, 8)));
        this.provider7 = DoubleCheck.provider(new ServiceFactory(this, 7));
        this.provider145 = DoubleCheck.provider(new ServiceFactory(this, 145));
        // Bare id 146. createLifecycleSet calls its get() only when isDebug() is false, and each
        // such call goes straight to ServiceFactory.get().
        this.switchingProvider146 = new ServiceFactory(this, 146);
        this.provider148 = DoubleCheck.provider(new ServiceFactory(this, 148));
        this.debugSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 147));
        this.provider149 = DoubleCheck.provider(new ServiceFactory(this, 149));
        // Until this binding runs, initializerSet.get() throws IllegalStateException. No line of
        // the body calls it, so callers after construction find it bound.
        DelegateFactory.setDelegate(this.initializerSet, DoubleCheck.provider(new ServiceFactory(this, 4)));
        this.provider152 = DoubleCheck.provider(new ServiceFactory(this, 152));
        this.provider151 = DoubleCheck.provider(new ServiceFactory(this, 151));
        this.provider154 = DoubleCheck.provider(new ServiceFactory(this, 154));
        this.provider153 = DoubleCheck.provider(new ServiceFactory(this, 153));
        this.provider155 = DoubleCheck.provider(new ServiceFactory(this, 155));
        this.provider157 = DoubleCheck.provider(new ServiceFactory(this, 157));
        this.provider156 = DoubleCheck.provider(new ServiceFactory(this, 156));
        this.provider150 = DoubleCheck.provider(new ServiceFactory(this, 150));
        this.provider1 = DoubleCheck.provider(new ServiceFactory(this, 1));
        this.provider158 = DoubleCheck.provider(new ServiceFactory(this, 158));
        // Id 0 is cached here, but several field lambdas and getWorkerFactory build their own new
        // ServiceFactory(this, 0) without a wrapper, so those calls do not go through this cached
        // provider.
        this.analyticsServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 0));
        this.serviceApiClientProvider = DoubleCheck.provider(new ServiceFactory(this, 160));
        this.provider162 = DoubleCheck.provider(new ServiceFactory(this, 162));
        this.storeSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 161));
        this.provider159 = DoubleCheck.provider(new ServiceFactory(this, 159));
        this.processObserverProvider = DoubleCheck.provider(new ServiceFactory(this, 164));
        this.provider163 = DoubleCheck.provider(new ServiceFactory(this, 163));
        this.provider166 = DoubleCheck.provider(new ServiceFactory(this, 166));
        this.provider165 = DoubleCheck.provider(new ServiceFactory(this, 165));
        this.provider167 = DoubleCheck.provider(new ServiceFactory(this, 167));
        this.provider168 = DoubleCheck.provider(new ServiceFactory(this, 168));
        this.remoteConfigProvider = DoubleCheck.provider(new ServiceFactory(this, 169));
        this.provider171 = DoubleCheck.provider(new ServiceFactory(this, 171));
        this.locationTrackerProvider = DoubleCheck.provider(new ServiceFactory(this, 170));
        this.widgetUpdaterProvider = DoubleCheck.provider(new ServiceFactory(this, 172));
        this.mapTileServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 173));
        this.provider175 = DoubleCheck.provider(new ServiceFactory(this, 175));
        this.provider177 = DoubleCheck.provider(new ServiceFactory(this, 177));
        this.provider179 = DoubleCheck.provider(new ServiceFactory(this, 179));
        this.alarmHelperProvider = DoubleCheck.provider(new ServiceFactory(this, 181));
        this.provider182 = DoubleCheck.provider(new ServiceFactory(this, 182));
        this.provider180 = DoubleCheck.provider(new ServiceFactory(this, 180));
        this.provider183 = DoubleCheck.provider(new ServiceFactory(this, 183));
        this.reminderSchedulerProvider = DoubleCheck.provider(new ServiceFactory(this, 178));
        this.provider176 = DoubleCheck.provider(new ServiceFactory(this, 176));
        this.provider184 = DoubleCheck.provider(new ServiceFactory(this, 184));
        this.provider174 = DoubleCheck.provider(new ServiceFactory(this, 174));
        this.provider188 = DoubleCheck.provider(new ServiceFactory(this, 188));
        this.provider187 = DoubleCheck.provider(new ServiceFactory(this, 187));
        this.provider189 = DoubleCheck.provider(new ServiceFactory(this, 189));
        this.provider186 = DoubleCheck.provider(new ServiceFactory(this, 186));
        this.provider190 = DoubleCheck.provider(new ServiceFactory(this, 190));
        this.provider194 = DoubleCheck.provider(new ServiceFactory(this, 194));
        this.provider197 = DoubleCheck.provider(new ServiceFactory(this, 197));
        this.provider196 = DoubleCheck.provider(new ServiceFactory(this, 196));
        this.provider198 = DoubleCheck.provider(new ServiceFactory(this, 198));
        this.mapLayerRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 195));
        this.mapStyleRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 193));
        this.provider192 = DoubleCheck.provider(new ServiceFactory(this, 192));
        this.placeRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 191));
        this.provider199 = DoubleCheck.provider(new ServiceFactory(this, 199));
        this.provider185 = DoubleCheck.provider(new ServiceFactory(this, 185));
        this.themeSettingsProvider = DoubleCheck.provider(new ServiceFactory(this, 200));
        this.widgetConfigProvider = DoubleCheck.provider(new ServiceFactory(this, 201));
        this.provider202 = DoubleCheck.provider(new ServiceFactory(this, 202));
        this.availabilityCheckerProvider = DoubleCheck.provider(new ServiceFactory(this, 203));
        this.provider206 = DoubleCheck.provider(new ServiceFactory(this, 206));
        this.weatherApiProvider = DoubleCheck.provider(new ServiceFactory(this, 205));
        this.weatherDatabaseProvider = DoubleCheck.provider(new ServiceFactory(this, 207));
        this.switchingProvider208 = new ServiceFactory(this, 208);
        // Created just before ids 211, 212, 210, 209 and 213 are wrapped, and bound to id 204
        // after them; injectInitializableInitializer casts its value to RadarUpdater.
        this.radarUpdaterDelegate = new DelegateFactory();
        this.provider211 = DoubleCheck.provider(new ServiceFactory(this, 211));
        this.provider212 = DoubleCheck.provider(new ServiceFactory(this, 212));
        this.weatherServiceApiProvider = DoubleCheck.provider(new ServiceFactory(this, 210));
        this.provider209 = DoubleCheck.provider(new ServiceFactory(this, 209));
        this.radarDatabaseProvider = DoubleCheck.provider(new ServiceFactory(this, 213));
        DelegateFactory.setDelegate(this.radarUpdaterDelegate, DoubleCheck.provider(new ServiceFactory(this, 204)));
        this.provider216 = DoubleCheck.provider(new ServiceFactory(this, 216));
        this.provider215 = DoubleCheck.provider(new ServiceFactory(this, 215));
        this.provider214 = DoubleCheck.provider(new ServiceFactory(this, 214));
        this.weatherSyncProvider = DoubleCheck.provider(new ServiceFactory(this, 217));
        this.provider218 = DoubleCheck.provider(new ServiceFactory(this, 218));
        this.provider221 = DoubleCheck.provider(new ServiceFactory(this, 221));
        this.switchingProvider220 = new ServiceFactory(this, 220);
        this.pushTokenServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 219));
        this.mapRepositoryProvider = DoubleCheck.provider(new ServiceFactory(this, 222));
        this.provider224 = DoubleCheck.provider(new ServiceFactory(this, 224));
        this.routeServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 223));
        // The worker providers go through SingleCheck.provider instead of DoubleCheck.provider. Each id from 225 to
        // 247 assigned this way is paired with a worker class name in getWorkerFactory.
        this.activityGeoObjectRelationsWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 225));
        // SingleCheck caches the first value like DoubleCheck but takes no lock, so concurrent
        // first calls may each run the factory and return different objects.
        this.addActivityPhotosWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 226));
        this.afterLoginWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 227));
        this.applyServerElevationWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 228));
        // Ids 230, 231, 238, 239 and 241 sit among the worker ids but use DoubleCheck, so they get
        // the same locked, once-only construction as the rest of the graph.
        this.provider231 = DoubleCheck.provider(new ServiceFactory(this, 231));
        this.provider230 = DoubleCheck.provider(new ServiceFactory(this, 230));
        this.favoriteSyncWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 229));
        this.generalInfoWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 232));
        this.mapTileDownloadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 233));
        this.poiUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 234));
        this.pushTokenUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 235));
        this.ratingUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 236));
        this.provider238 = DoubleCheck.provider(new ServiceFactory(this, 238));
        this.provider239 = DoubleCheck.provider(new ServiceFactory(this, 239));
        this.reportUserActivityProfileWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 237));
        this.provider241 = DoubleCheck.provider(new ServiceFactory(this, 241));
        this.statisticsUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 240));
        this.syncMissingFavoriteTourWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 242));
        this.syncWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 243));
        this.tourUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 244));
        this.uploadFeedbackWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 245));
        this.userActivityUploadWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 246));
        this.yearlyReviewWorkerProvider = SingleCheck.provider(new ServiceFactory(this, 247));
        this.crashReporterProvider = DoubleCheck.provider(new ServiceFactory(this, 248));
        this.provider250 = DoubleCheck.provider(new ServiceFactory(this, 250));
        this.provider249 = DoubleCheck.provider(new ServiceFactory(this, 249));
        this.provider251 = DoubleCheck.provider(new ServiceFactory(this, 251));
        this.syncServiceProvider = DoubleCheck.provider(new ServiceFactory(this, 252));
        this.provider253 = DoubleCheck.provider(new ServiceFactory(this, 253));
        this.provider254 = DoubleCheck.provider(new ServiceFactory(this, 254));
        this.provider255 = DoubleCheck.provider(new ServiceFactory(this, 255));
        this.provider257 = DoubleCheck.provider(new ServiceFactory(this, 257));
        this.provider256 = DoubleCheck.provider(new ServiceFactory(this, 256));
        this.provider260 = DoubleCheck.provider(new ServiceFactory(this, 260));
        this.provider259 = DoubleCheck.provider(new ServiceFactory(this, 259));
        this.remoteApiClientProvider = DoubleCheck.provider(new ServiceFactory(this, 261));
        this.provider258 = DoubleCheck.provider(new ServiceFactory(this, 258));
        this.provider262 = DoubleCheck.provider(new ServiceFactory(this, 262));
        this.provider263 = DoubleCheck.provider(new ServiceFactory(this, 263));
        this.provider264 = DoubleCheck.provider(new ServiceFactory(this, 264));
        // self holds this, so these ServiceFactory instances receive the same graph as the ones
        // above.
        this.provider265 = DoubleCheck.provider(new ServiceFactory(this.self, 265));
        this.provider268 = DoubleCheck.provider(new ServiceFactory(this.self, 268));
        this.provider267 = DoubleCheck.provider(new ServiceFactory(this.self, 267));
        this.provider269 = DoubleCheck.provider(new ServiceFactory(this.self, 269));
        this.provider266 = DoubleCheck.provider(new ServiceFactory(this.self, 266));
        this.provider270 = DoubleCheck.provider(new ServiceFactory(this.self, 270));
        this.provider271 = DoubleCheck.provider(new ServiceFactory(this.self, 271));
        this.provider272 = DoubleCheck.provider(new ServiceFactory(this.self, 272));
        this.provider273 = DoubleCheck.provider(new ServiceFactory(this.self, 273));
        this.provider275 = DoubleCheck.provider(new ServiceFactory(this.self, 275));
        this.provider274 = DoubleCheck.provider(new ServiceFactory(this.self, 274));
        this.provider277 = DoubleCheck.provider(new ServiceFactory(this.self, 277));
        this.provider276 = DoubleCheck.provider(new ServiceFactory(this.self, 276));
        this.provider279 = DoubleCheck.provider(new ServiceFactory(this.self, 279));
        this.provider278 = DoubleCheck.provider(new ServiceFactory(this.self, 278));
        this.provider280 = DoubleCheck.provider(new ServiceFactory(this.self, 280));
        this.provider282 = DoubleCheck.provider(new ServiceFactory(this.self, 282));
        this.permissionStoreProvider = DoubleCheck.provider(new ServiceFactory(this.self, 281));
        this.provider283 = DoubleCheck.provider(new ServiceFactory(this.self, 283));
        this.provider284 = DoubleCheck.provider(new ServiceFactory(this.self, 284));
        this.provider285 = DoubleCheck.provider(new ServiceFactory(this.self, 285));
        this.provider286 = DoubleCheck.provider(new ServiceFactory(this.self, 286));
        this.provider287 = DoubleCheck.provider(new ServiceFactory(this.self, 287));
        this.provider288 = DoubleCheck.provider(new ServiceFactory(this.self, 288));
        this.provider290 = DoubleCheck.provider(new ServiceFactory(this.self, 290));
        this.provider291 = DoubleCheck.provider(new ServiceFactory(this.self, 291));
        this.provider289 = DoubleCheck.provider(new ServiceFactory(this.self, 289));
        this.provider292 = DoubleCheck.provider(new ServiceFactory(this.self, 292));
        this.provider293 = DoubleCheck.provider(new ServiceFactory(this.self, 293));
        this.provider294 = DoubleCheck.provider(new ServiceFactory(this.self, 294));
        this.provider295 = DoubleCheck.provider(new ServiceFactory(this.self, 295));
        this.provider296 = DoubleCheck.provider(new ServiceFactory(this.self, 296));
        this.provider297 = DoubleCheck.provider(new ServiceFactory(this.self, 297));
        this.provider298 = DoubleCheck.provider(new ServiceFactory(this.self, 298));
        this.provider299 = DoubleCheck.provider(new ServiceFactory(this.self, 299));
        this.provider300 = DoubleCheck.provider(new ServiceFactory(this.self, 300));
        this.provider302 = DoubleCheck.provider(new ServiceFactory(this.self, 302));
        this.provider301 = DoubleCheck.provider(new ServiceFactory(this.self, 301));
        this.provider303 = DoubleCheck.provider(new ServiceFactory(this.self, 303));
        this.provider304 = DoubleCheck.provider(new ServiceFactory(this.self, 304));
        this.provider305 = DoubleCheck.provider(new ServiceFactory(this.self, 305));
        this.provider306 = DoubleCheck.provider(new ServiceFactory(this.self, 306));
        this.provider307 = DoubleCheck.provider(new ServiceFactory(this.self, 307));
        this.provider308 = DoubleCheck.provider(new ServiceFactory(this.self, 308));
        this.provider310 = DoubleCheck.provider(new ServiceFactory(this.self, 310));
        this.provider309 = DoubleCheck.provider(new ServiceFactory(this.self, 309));
        this.provider312 = DoubleCheck.provider(new ServiceFactory(this.self, 312));
        this.provider313 = DoubleCheck.provider(new ServiceFactory(this.self, 313));
        this.provider314 = DoubleCheck.provider(new ServiceFactory(this.self, 314));
        this.provider311 = DoubleCheck.provider(new ServiceFactory(this.self, 311));
        this.provider316 = DoubleCheck.provider(new ServiceFactory(this, 316));
        this.provider315 = DoubleCheck.provider(new ServiceFactory(this, 315));
        this.provider317 = DoubleCheck.provider(new ServiceFactory(this, 317));
        this.provider319 = DoubleCheck.provider(new ServiceFactory(this, 319));
        this.forecastApiProvider = DoubleCheck.provider(new ServiceFactory(this, 318));
        this.provider320 = DoubleCheck.provider(new ServiceFactory(this, 320));
    }

    /**
     * Each call builds a new holder over a new AppConfig from appConfig().
     */
    public static AppConfigHolder createConfigHolder() {
        return new AppConfigHolder(appConfig());
    }

    /**
     * Static and stateless: every call returns a new AppConfig from its no-argument constructor,
     * so no two callers share a config object. createLifecycleSet asks for a new one before each
     * of its five checks.
     */
    public static AppConfig appConfig() {
        final BuildType buildType = BuildType.Debug;
        final Flavor flavor = Flavor.Production;
        return new AppConfig();
    }

    /**
     * Each call builds a new ApiService, FileStore and ScopeProvider around the cached API client
     * (id 160), store settings (id 161) and server config (id 39). Bundles therefore share those
     * three objects but nothing else.
     */
    public final ApiServiceBundle createServiceBundle() {
        return new ApiServiceBundle(
                new ApiService((ApiClient) this.serviceApiClientProvider.get()),
                new FileStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (StoreSettings) this.storeSettingsProvider.get()),
                new ScopeProvider((ServerConfig) this.serverConfigProvider.get()),
                (byte) 14
        );
    }

    /**
     * A new FileStore per call over the application context; injectInitializableInitializer takes
     * one from here for its cleanup repository.
     */
    public final FileStore createFileStore() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return new FileStore(context, (byte) 13);
    }

    /**
     * switchingProvider27 and userSessionDelegate are passed as they are, not their values.
     * Building a SessionCoordinator therefore resolves neither id 27 nor id 13.
     */
    public final SessionCoordinator createSessionManager() {
        // Optional.of throws NullPointerException on null. The field is final and assigned in the
        // constructor, so the Optional holds the bare id 27 provider on every call.
        final Optional optional = Optional.of(this.switchingProvider27);
        // initializerProvider is uncached, so this get() reaches ServiceFactory anew on every
        // createSessionManager call. The remaining four resolved arguments are cached objects.
        final AccountRepository accountRepository = (AccountRepository) this.initializerProvider.get();
        final SyncScheduler syncScheduler = (SyncScheduler) this.provider9.get();
        final LanguageSettings languageSettings = (LanguageSettings) this.languageSettingsProvider.get();
        final AppDispatchers dispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final NetworkMonitor networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
        final DelegateFactory userSession = this.userSessionDelegate;
        return new SessionCoordinator(userSession, optional, accountRepository, syncScheduler, languageSettings, dispatchers, networkMonitor);
    }

    /**
     * The DAO comes from the cached weather database. checkNotNullFromProvides throws
     * NullPointerException if the database returns null, the same guard every DAO method in this
     * class applies.
     */
    public final WeatherDao getWeatherDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final WeatherDao weatherDao = weatherDatabase.weatherDao();
        Preconditions.checkNotNullFromProvides(weatherDao);
        return weatherDao;
    }

    /**
     * Gathers six dependencies into a new TourSyncConfig's positional fields.
     * createTourUploadConfig fills the same six slots with other types, so a reader of a config
     * must know which method built it. The TrackStateStore comes from createTrackStore and is new
     * on each call.
     */
    public final TourSyncConfig createTourSyncConfig() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityRecorder activityRecorder = (ActivityRecorder) this.activityRecorderProvider.get();
        final LocationTracker locationTracker = (LocationTracker) this.locationTrackerProvider.get();
        final Booleans unitFormatter = (Booleans) this.unitFormatterProvider.get();
        final UserSettings userSettings = (UserSettings) this.userSettingsDelegate.get();
        final TrackStateStore trackStore = this.createTrackStore();
        final TourSyncConfig config = new TourSyncConfig();
        // The slots are public fields set one by one after the no-argument constructor, so the
        // config holds all six only once this method returns it.
        config.first = userActivityDao;
        config.second = activityRecorder;
        config.third = locationTracker;
        config.fourth = unitFormatter;
        config.fifth = userSettings;
        config.sixth = trackStore;
        return config;
    }

    /**
     * Each call builds a new NetworkInfo; createActivityNetworkInfo, createActivityRepository and
     * the network initializer build identical ones.
     */
    public final NetworkInfo createNetworkInfo() {
        return new NetworkInfo(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    /**
     * The dispatcher is the static AppDispatchers.io, not the cached dispatchers object. The
     * preferences are passed as their provider, so TourDataRepository resolves them only when it
     * calls get(). The AccountRepository comes from the uncached id 12.
     */
    public final TourDataRepository createTourDataRepository() {
        final AppConfig config = appConfig();
        final CoroutineDispatcher dispatcher = AppDispatchers.io;
        final AccountRepository accountRepository = (AccountRepository) this.initializerProvider.get();
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final FileStore fileStore = new FileStore(context, (byte) 16);
        final Provider userPreferences = this.userPreferencesProvider;
        return new TourDataRepository(config, dispatcher, accountRepository, userPreferences, fileStore);
    }

    /**
     * Same cached database as getUserActivityDao and the other touren DAO methods; only the DAO
     * accessor differs.
     */
    public final TourDao getTourenDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDao tourenDao = tourenDatabase.tourDao();
        Preconditions.checkNotNullFromProvides(tourenDao);
        return tourenDao;
    }

    /**
     * A new AuthHelper over the cached id 112 client; injectInitializableInitializer builds one
     * for its auth initializer.
     */
    public final AuthHelper createAuthHelper() {
        return new AuthHelper((ApiClient) this.authApiClientProvider.get());
    }

    /**
     * Returns a new RepositoryBundle whose five positional slots hold the context, the preferences
     * store, the user settings, the unit formatter and a timestamp format. userSettingsDelegate
     * must already be bound, which it is once the constructor has returned.
     */
    public final RepositoryBundle createExportFileFactory() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final PreferencesStore preferencesStore = (PreferencesStore) this.preferencesStoreProvider.get();
        final UserSettings userSettings = (UserSettings) this.userSettingsDelegate.get();
        final Booleans unitFormatter = (Booleans) this.unitFormatterProvider.get();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = context;
        bundle.second = preferencesStore;
        bundle.third = userSettings;
        bundle.fourth = unitFormatter;
        // Locale.getDefault() is read once here, so a later change of the default locale does not
        // affect bundles that are already built.
        final Locale locale = Locale.getDefault();
        // HH is the 24-hour field. So 01:05:09 and 13:05:09 on the same day end in "_01-05-09" and
        // "_13-05-09". SimpleDateFormat is not thread-safe, and each
        // bundle gets its own instance.
        bundle.fifth = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", locale);
        return bundle;
    }

    public final TrackingNotificationHelper createNotificationHelper() {
        return new TrackingNotificationHelper(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (ActivityRecorder) this.activityRecorderProvider.get(),
                (PreferencesStore) this.preferencesStoreProvider.get(),
                (ChannelRegistry) this.channelRegistryProvider.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (NotificationSettings) this.notificationSettingsProvider.get()
        );
    }

    /**
     * Keeps every SpecialFeature entry in enum declaration order except AVAILABILITY_DEPENDENT,
     * which stays only when the availability is READY or INSTALL_OR_UPDATE_REQUIRED, and then maps
     * the kept entries to SpecialFeatureItem. With a null or any other availability, the result
     * has one item fewer than the enum has entries.
     */
    public final ArrayList createSpecialFeatures() {
        final AvailabilityChecker availabilityChecker = (AvailabilityChecker) this.availabilityCheckerProvider.get();
        final EnumEntries entries = SpecialFeature.getEntries();
        final ArrayList list = new ArrayList<>();
        for (final Object entry : entries) {
            final SpecialFeature feature = (SpecialFeature) entry;
            // availability() is called once per enum entry, but only the answer read for the
            // AVAILABILITY_DEPENDENT entry changes the result.
            final FeatureAvailability availability = availabilityChecker.availability();
            boolean available = false;
            boolean include = true;
            // A null availability fails the first test and leaves available false. For example,
            // READY sets it to true and keeps AVAILABILITY_DEPENDENT, while any third value drops
            // that entry.
            if (availability != null && (availability == FeatureAvailability.READY || availability == FeatureAvailability.INSTALL_OR_UPDATE_REQUIRED)) {
                available = true;
            }
            // Only this feature depends on the reported availability.
            switch (feature) {
                case AVAILABILITY_DEPENDENT:
                    include = available;
                    break;
                default:
                    break;
            }
            if (include) {
                list.add(entry);
            }
        }
        // Sized to the kept entries; for an enum of five entries with the dependent one dropped,
        // the list is created with room for four.
        final ArrayList items = new ArrayList<>(list.size());
        for (final SpecialFeature feature : (ArrayList<SpecialFeature>) list) {
            final Integer descriptionRes = feature.descriptionRes;
            // A null descriptionRes is replaced by one fixed resource id, and a non-null one is
            // unboxed; the other four values are copied from the entry as they are.
            items.add(new SpecialFeatureItem(feature.id, feature.nameRes, descriptionRes != null ? descriptionRes.intValue() : 2132018858, feature.iconRes, feature.enabled));
        }
        return items;
    }

    /**
     * Uses the TourActivityRepository constructor that takes an OfflineMapSource, not the
     * DAO-based one createTourActivityRepository uses; the controller and the repository are both
     * new on each call.
     */
    public final OfflineMapController createOfflineMapManager() {
        return new OfflineMapController(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), new TourActivityRepository((OfflineMapSource) this.offlineMapSourceProvider.get()));
    }

    /**
     * A new Downloader over the context and the cached id 45 queue, which is the same queue
     * getDownloadQueue returns.
     */
    public final Downloader createDownloader() {
        return new Downloader(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (DownloadQueue) this.downloadQueueProvider.get()
        );
    }

    /**
     * A new repository per call over the geo object DAO, the cached tour type repository (id 57)
     * and the cached elevation service (id 55).
     */
    public final TourActivityRepository createTourActivityRepository() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final GeoObjectDao tourActivityDao = tourenDatabase.geoObjectDao();
        Preconditions.checkNotNullFromProvides(tourActivityDao);
        final TourTypeRepository tourTypeRepository = (TourTypeRepository) this.tourTypeRepositoryProvider.get();
        final ElevationService elevationService = (ElevationService) this.elevationServiceProvider.get();
        return new TourActivityRepository(tourActivityDao, tourTypeRepository, elevationService);
    }

    /**
     * A new manager per call, set through its field rather than a constructor; every manager
     * shares the cached id 252 sync service.
     */
    public final TourSyncManager createTourSyncManager() {
        final SyncService syncService = (SyncService) this.syncServiceProvider.get();
        final TourSyncManager manager = new TourSyncManager();
        manager.syncService = syncService;
        return manager;
    }

    /**
     * Reads the non-final permissionStoreProvider field at call time, so it uses whatever provider
     * that field holds when called.
     */
    public final PermissionHelper createPermissionHelper() {
        final PermissionStore permissionStore = (PermissionStore) this.permissionStoreProvider.get();
        final PermissionHelper helper = new PermissionHelper();
        helper.permissionStore = permissionStore;
        return helper;
    }

    /**
     * createTourSyncAgent, createActivityRepository and createTourSearchIndex call this, so each
     * of their results gets the tour detail DAO from the one cached touren database.
     */
    public final TourDetailDao createTourDetailsStore() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDetailDao store = tourenDatabase.tourDetailDao();
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }

    /**
     * This form takes the cached user preferences and feature flags; createContextSettings builds
     * a Settings from the context alone.
     */
    public final Settings createSettings() {
        return new Settings(
                (UserPreferences) this.userPreferencesProvider.get(),
                (FeatureFlags) this.featureFlagsProvider.get()
        );
    }

    /**
     * Resolves nine dependencies into a new agent on each call. createNotificationFactory calls
     * this, so each notification set, and each injectInitializableInitializer run, builds its own
     * TourSyncAgent while sharing the cached objects inside it.
     */
    public final TourSyncAgent createTourSyncAgent() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final TourDetailDao tourDetailsStore = this.createTourDetailsStore();
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        // The tour DAO is fetched inline here rather than through getTourenDao, with the same null
        // check and the same cached database.
        final TourDao tourDao = tourenDatabase.tourDao();
        Preconditions.checkNotNullFromProvides(tourDao);
        final ApiEndpoints apiEndpoints = (ApiEndpoints) this.apiEndpointsProvider.get();
        // createAuthStrategy, not getAuthStrategy: this strategy is built over the cached activity
        // API (id 61).
        final AuthStrategy authStrategy = this.createAuthStrategy();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final TourDownloader tourDownloader = (TourDownloader) this.tourDownloaderProvider.get();
        final TourRepository tourRepository = (TourRepository) this.tourRepositoryProvider.get();
        final TourSearch tourSearch = (TourSearch) this.tourSearchProvider.get();
        return new TourSyncAgent(context, tourDetailsStore, tourDao, apiEndpoints, authStrategy, userSession, tourDownloader, tourRepository, tourSearch);
    }

    /**
     * Same cached offline tiles database as createOfflineTilesDao and getOfflineRegionDao; only
     * the DAO accessor differs.
     */
    public final TileStatsDao createTileStatsDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final TileStatsDao tileStatsDao = offlineTilesDatabase.tileStatsDao();
        Preconditions.checkNotNullFromProvides(tileStatsDao);
        return tileStatsDao;
    }

    public final TileDao createOfflineTilesDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final TileDao offlineTilesDao = offlineTilesDatabase.tileDao();
        Preconditions.checkNotNullFromProvides(offlineTilesDao);
        return offlineTilesDao;
    }

    /**
     * get() is called five times on the radar database provider, and DoubleCheck returns the same
     * database each time. The five DAOs therefore come from one database and reach the bundle's
     * constructor in this order: radarDao, precipitationMapDao, temperatureMapDao, incaDao,
     * colorDao.
     */
    public final RepositoryBundle createRadarRepository() {
        final RadarDatabase radarDatabase = (RadarDatabase) this.radarDatabaseProvider.get();
        final RadarDao radarDao = radarDatabase.radarDao();
        Preconditions.checkNotNullFromProvides(radarDao);
        final RadarDatabase radarDatabase2 = (RadarDatabase) this.radarDatabaseProvider.get();
        final PrecipitationMapDao radarFrameDao = radarDatabase2.precipitationMapDao();
        Preconditions.checkNotNullFromProvides(radarFrameDao);
        final RadarDatabase radarDatabase3 = (RadarDatabase) this.radarDatabaseProvider.get();
        final TemperatureMapDao temperatureMapDao = radarDatabase3.temperatureMapDao();
        Preconditions.checkNotNullFromProvides(temperatureMapDao);
        final RadarDatabase radarDatabase4 = (RadarDatabase) this.radarDatabaseProvider.get();
        final IncaDao incaDao = radarDatabase4.incaDao();
        Preconditions.checkNotNullFromProvides(incaDao);
        final RadarDatabase radarDatabase5 = (RadarDatabase) this.radarDatabaseProvider.get();
        final IncaColorDao radarTileDao = radarDatabase5.colorDao();
        Preconditions.checkNotNullFromProvides(radarTileDao);
        return new RepositoryBundle(radarDao, radarFrameDao, temperatureMapDao, incaDao, radarTileDao);
    }

    /**
     * The database is passed as the third argument beside two of its own DAOs; all three come from
     * the same cached weather database.
     */
    public final WeatherRepository createWeatherRepository() {
        final Object companion = WeatherRepository.companion;
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final ForecastDao forecastDao = weatherDatabase.forecastDao();
        Preconditions.checkNotNullFromProvides(forecastDao);
        final WeatherDatabase weatherDatabase2 = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final LocationDao weatherLocationDao = weatherDatabase2.locationDao();
        Preconditions.checkNotNullFromProvides(weatherLocationDao);
        final WeatherDatabase weatherDatabase3 = (WeatherDatabase) this.weatherDatabaseProvider.get();
        return new WeatherRepository(forecastDao, weatherLocationDao, weatherDatabase3);
    }

    /**
     * Collects the lifecycle hooks for the current build type. The expected size 7 counts the five
     * builder.addAll contributions plus the two builder.add adds. In debug, only the provider5 branch
     * contributes beyond the two fixed hooks. Otherwise provider6, provider7, provider145 and
     * switchingProvider146 contribute instead.
     */
    public final ImmutableSet createLifecycleSet() {
        // When isDebug() is true, the set ends up with three hooks: provider5's object,
        // DebugToolsHook and provider149's object. Otherwise it holds six: provider6, provider7,
        // provider145 and switchingProvider146's objects plus the same two fixed hooks. Equal
        // elements are kept once.
        final ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(7);
        final BaseAppConfig config = appConfig();
        Set debugSet;
        // Each test calls isDebug() on a new AppConfig. Providers on the branch not taken are not
        // asked during this call, so their objects are not created by it.
        if (config.isDebug()) {
            // ImmutableSet.of throws NullPointerException if provider5's value is null, before
            // checkNotNullFromProvides checks the set itself.
            debugSet = ImmutableSet.of(this.provider5.get());
        } else {
            debugSet = ImmutableSet.of();
        }
        Preconditions.checkNotNullFromProvides(debugSet);
        builder.addAll(debugSet);
        final BaseAppConfig config2 = appConfig();
        Set releaseSet;
        if (config2.isDebug()) {
            releaseSet = ImmutableSet.of();
        } else {
            releaseSet = ImmutableSet.of(this.provider6.get());
        }
        Preconditions.checkNotNullFromProvides(releaseSet);
        builder.addAll(releaseSet);
        final BaseAppConfig config3 = appConfig();
        final Flavor flavor = Flavor.Production;
        Set releaseSet2;
        if (!config3.isDebug()) {
            releaseSet2 = ImmutableSet.of(this.provider7.get());
        } else {
            releaseSet2 = ImmutableSet.of();
        }
        Preconditions.checkNotNullFromProvides(releaseSet2);
        builder.addAll(releaseSet2);
        final BaseAppConfig config4 = appConfig();
        Set releaseSet3;
        if (!config4.isDebug()) {
            releaseSet3 = ImmutableSet.of(this.provider145.get());
        } else {
            releaseSet3 = ImmutableSet.of();
        }
        Preconditions.checkNotNullFromProvides(releaseSet3);
        builder.addAll(releaseSet3);
        final BaseAppConfig config5 = appConfig();
        Set releaseSet4;
        if (config5.isDebug()) {
            releaseSet4 = ImmutableSet.of();
        } else {
            releaseSet4 = ImmutableSet.of(this.switchingProvider146.get());
        }
        Preconditions.checkNotNullFromProvides(releaseSet4);
        builder.addAll(releaseSet4);
        // A new DebugToolsHook on every call, added whatever the build type, over the cached debug
        // settings and dispatchers.
        builder.add(new DebugToolsHook((DebugSettings) this.debugSettingsProvider.get(), (AppDispatchers) this.dispatchersProvider.get()));
        // provider149's object is both the last hook here and initializer149 in
        // injectInitializableInitializer's set, so one cached object sits in both collections.
        builder.add(this.provider149.get());
        return builder.build();
    }

    @Override
    public final MapLayerRepository getMapLayerRepository() {
        // Returns the cached id 195 repository, which injectInitializableInitializer also passes
        // to its map layer and preferences initializers.
        return (MapLayerRepository) this.mapLayerRepositoryProvider.get();
    }

    /**
     * Each call builds a new TourSyncAgent.
     */
    public final ImmutableSet createNotificationFactory() {
        // ImmutableSet.of keeps one of any equal elements, in first-seen order, and throws
        // NullPointerException on a null element. The three ChannelSource objects are built
        // through two different constructors.
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return ImmutableSet.of(
                new ChannelSource(context, (byte) 0),
                this.createTourSyncAgent(),
                new ChannelSource(context, (byte) 1),
                (NotificationChannelSource) this.userSettingsDelegate.get(),
                new ChannelSource((TourTypeRepository) this.tourTypeRepositoryProvider.get())
        );
    }

    @Override
    public final UserPreferences getUserPreferences() {
        return (UserPreferences) this.userPreferencesProvider.get();
    }

    public final ImmutableSet createGeoRegistry() {
        // provider9's and provider10's objects must both be SyncTarget, or the cast throws
        // ClassCastException; if the two were equal, the set would hold only one.
        return ImmutableSet.of((SyncTarget) this.provider9.get(), (SyncTarget) this.provider10.get());
    }

    @Override
    public final TrackingService getTrackingService() {
        return (TrackingService) this.trackingServiceProvider.get();
    }

    public final ServiceRegistry createMiscSet() {
        // A new ServiceRegistry per call over the context, a new AppConfig and a new ConfigOption;
        // createForecastRegistry builds a ServiceRegistry through a different constructor.
        return new ServiceRegistry(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), appConfig(), new ConfigOption((byte) 6));
    }

    @Override
    public final PreferencesStore getPreferencesStore() {
        return (PreferencesStore) this.preferencesStoreProvider.get();
    }

    @Override
    public final Booleans unitFormatter() {
        return (Booleans) this.unitFormatterProvider.get();
    }

    public final RegionDao getOfflineRegionDao() {
        final OfflineTilesDatabase offlineTilesDatabase = (OfflineTilesDatabase) this.offlineTilesDatabaseProvider.get();
        final int schemaVersion = OfflineTilesSchema.version;
        final RegionDao offlineRegionDao = offlineTilesDatabase.regionDao();
        Preconditions.checkNotNullFromProvides(offlineRegionDao);
        return offlineRegionDao;
    }

    @Override
    public final AuthStrategy getAuthStrategy() {
        // Not cached: each call builds a new AuthStrategy over the graph itself, unlike
        // createAuthStrategy, which builds one over the activity API.
        return new AuthStrategy(this.self, (byte) 4);
    }

    public final CacheFileStore createCacheFileStore() {
        // cacheDirectoryProvider.get() is called twice and returns the same CacheDirectory both
        // times, once inside a new AuthStrategy and once as a direct argument.
        return new CacheFileStore(
                new AuthStrategy((CacheDirectory) this.cacheDirectoryProvider.get()),
                (CacheDirectory) this.cacheDirectoryProvider.get(),
                (EventTracker) this.initializerSet.get(),
                (AppLifecycle) this.appLifecycleProvider.get(),
                (ConnectivityObserver) this.connectivityObserverProvider.get(),
                (PreferencesStore) this.preferencesStoreProvider.get(),
                (Booleans) this.unitFormatterProvider.get(),
                (AppScope) this.appScopeProvider.get()
        );
    }

    @Override
    public final AppConfig getAppConfig() {
        return appConfig();
    }

    public final AppContextHolder createContextHolder() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        return new AppContextHolder(context, '\0');
    }

    @Override
    public final Optional getPushTokenService() {
        // Optional.of throws NullPointerException if id 219 yields null, so callers get either a
        // present Optional or that exception, never an empty Optional.
        return Optional.of((PushTokenService) this.pushTokenServiceProvider.get());
    }

    @Override
    public final AvailabilityChecker getAvailabilityChecker() {
        return (AvailabilityChecker) this.availabilityCheckerProvider.get();
    }

    public final NetworkStatus createNetworkStatus() {
        return new NetworkStatus(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder),
                (NetworkStateSource) this.networkStateSourceProvider.get()
        );
    }

    @Override
    public final ServiceFactory getInitializerProvider() {
        // Hands out the uncached provider itself; each get() a caller makes goes straight to
        // ServiceFactory.
        return this.initializerProvider;
    }

    public final NetworkInfo createActivityNetworkInfo() {
        return new NetworkInfo(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    @Override
    public final AppInitializer initializer() {
        return (AppInitializer) this.appInitializerProvider.get();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return (CrashReporter) this.crashReporterProvider.get();
    }

    /**
     * Builds a new TrackStateStore per call. context, session and recorder are assigned before
     * lazyState, so the deferred factory that receives this store finds them already set.
     */
    public final TrackStateStore createTrackStore() {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        // The session and the track recorder are cached objects; only the store and its lazy
        // holder are new on each call.
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final TrackRecorder trackRecorder = (TrackRecorder) this.trackRecorderProvider.get();
        final TrackStateStore trackStore = new TrackStateStore();
        trackStore.context = context;
        trackStore.session = userSession;
        trackStore.recorder = trackRecorder;
        // Kotlin's lazy without a mode argument is synchronized, so the DeferredFactory runs at
        // most once, on the first read of the value, not here.
        trackStore.lazyState = LazyKt.lazy(new DeferredFactory(trackStore, (byte) 15));
        return trackStore;
    }

    @Override
    public final FeatureFlags getFeatureFlags() {
        return (FeatureFlags) this.featureFlagsProvider.get();
    }

    /**
     * Several other methods in this class call this; each call goes through the cached touren
     * database and the same null check.
     */
    public final UserActivityDao getUserActivityDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final UserActivityDao userActivityDao = tourenDatabase.userActivityDao();
        Preconditions.checkNotNullFromProvides(userActivityDao);
        return userActivityDao;
    }

    @Override
    public final RouteService getRouteService() {
        return (RouteService) this.routeServiceProvider.get();
    }

    /**
     * Builds a new repository and sets ten fields. createActivitySyncBundle, called here, builds a
     * new upload bundle in turn, so one call creates two nested RepositoryBundles that both hold
     * the cached uploader and synchronizer.
     */
    public final UserActivityRepository createActivityRepository() {
        final ActivityApi2 activityApi = (ActivityApi2) this.activityApiProvider.get();
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final RepositoryBundle syncBundle = this.createActivitySyncBundle();
        final ActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final SyncDao activityDao = tourenDatabase.syncDao();
        Preconditions.checkNotNullFromProvides(activityDao);
        final TourDetailDao tourDetailsStore = this.createTourDetailsStore();
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        final NetworkInfo networkInfo = new NetworkInfo(context);
        // The fields are assigned after the no-argument constructor, so the repository holds all
        // ten only once this method returns it.
        final UserActivityRepository repository = new UserActivityRepository();
        repository.activityApi = activityApi;
        repository.userActivityDao = userActivityDao;
        repository.userSession = userSession;
        repository.activityUploader = activityUploader;
        repository.activitySynchronizer = activitySynchronizer;
        repository.syncBundle = syncBundle;
        repository.userActivityDetailDao = userActivityDetailDao;
        repository.activityDao = activityDao;
        repository.tourDetailsStore = tourDetailsStore;
        repository.networkInfo = networkInfo;
        return repository;
    }

    @Override
    public final ImmutableMap getKeyedFactories() {
        // No keyed factories are bound, so callers always get an empty map.
        return ImmutableMap.of();
    }

    /**
     * The fifth slot holds createActivityUploadBundle's result. The DAO, uploader and synchronizer
     * in slots one to three repeat the ones inside that nested bundle.
     */
    public final RepositoryBundle createActivitySyncBundle() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final ActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final RepositoryBundle uploadBundle = this.createActivityUploadBundle();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = userActivityDao;
        bundle.second = activityUploader;
        bundle.third = activitySynchronizer;
        bundle.fourth = userActivityDetailDao;
        bundle.fifth = uploadBundle;
        return bundle;
    }

    @Override
    public final DownloadQueue getDownloadQueue() {
        return (DownloadQueue) this.downloadQueueProvider.get();
    }

    /**
     * Five positional slots: the activity DAO, the uploader, the synchronizer, the cached track
     * recorder (id 73) and the photo uploader (id 80); the bundle is new on every call.
     */
    public final RepositoryBundle createActivityUploadBundle() {
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final ActivitySynchronizer activitySynchronizer = (ActivitySynchronizer) this.activitySynchronizerProvider.get();
        final TrackRecorder trackRecorder = (TrackRecorder) this.trackRecorderProvider.get();
        final PhotoUploader photoUploader = (PhotoUploader) this.photoUploaderProvider.get();
        final RepositoryBundle bundle = new RepositoryBundle();
        bundle.first = userActivityDao;
        bundle.second = activityUploader;
        bundle.third = activitySynchronizer;
        bundle.fourth = trackRecorder;
        bundle.fifth = photoUploader;
        return bundle;
    }

    /**
     * Maps 18 worker class names to their providers, and the expected size 18 matches that count.
     * The keys are plain strings, so renaming or moving a worker class does not update them. A key
     * that stops matching its class name leaves that worker without its entry here. A new map and
     * HiltWorkerFactory are built on every call.
     */
    @Override
    public final HiltWorkerFactory getWorkerFactory() {
        // Every value is a Provider, so HiltWorkerFactory resolves a worker's factory only when
        // WorkManager asks it to create a worker of that class. The named worker fields are
        // SingleCheck-cached; the two inline lambdas below are not.
        final ImmutableMap.Builder workers = ImmutableMap.builderWithExpectedSize(18);
        workers.put("com.brinefen.shared.touren.impl.activity.ActivityGeoObjectRelationsWorker", this.activityGeoObjectRelationsWorkerProvider);
        workers.put("com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker", this.addActivityPhotosWorkerProvider);
        workers.put("com.brinefen.tour.common.impl.auth.AfterLoginWorker", this.afterLoginWorkerProvider);
        workers.put("com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker", this.applyServerElevationWorkerProvider);
        workers.put("com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker", this.favoriteSyncWorkerProvider);
        workers.put("com.brinefen.tour.common.impl.worker.GeneralInfoWorker", this.generalInfoWorkerProvider);
        workers.put("com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker", this.mapTileDownloadWorkerProvider);
        workers.put("com.brinefen.tour.poi.impl.worker.POIUploadWorker", this.poiUploadWorkerProvider);
        workers.put("com.brinefen.shared.pushNotifications.impl.PushTokenUploadWorker", this.pushTokenUploadWorkerProvider);
        workers.put("com.brinefen.tour.rating.impl.worker.RatingUploadWorker", this.ratingUploadWorkerProvider);
        workers.put("com.brinefen.tour.discovery.impl.ReportUserActivityProfileWorker", this.reportUserActivityProfileWorkerProvider);
        workers.put("com.brinefen.tour.userActivity.impl.worker.StatisticsUploadWorker", this.statisticsUploadWorkerProvider);
        workers.put("com.brinefen.tour.favorites.impl.worker.SyncMissingFavoriteTourWorker", this.syncMissingFavoriteTourWorkerProvider);
        workers.put("com.brinefen.shared.touren.impl.sync.SyncWorker", this.syncWorkerProvider);
        workers.put("com.brinefen.tour.tour.impl.worker.TourUploadWorker", this.tourUploadWorkerProvider);
        workers.put("com.brinefen.shared.weather.impl.common.data.worker.UploadFeedbackWorker", this.uploadFeedbackWorkerProvider);
        workers.put("com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker", this.userActivityUploadWorkerProvider);
        workers.put("com.brinefen.tour.yearlyReview.ui.YearlyReviewWorker", this.yearlyReviewWorkerProvider);
        // Built inline: each get() makes a new LiveTrackingUploadWorkerFactory over a new
        // ServiceFactory for id 0, with no caching.
        workers.put("at.brinefen.tracking_library.worker.LiveTrackingUploadWorker",
                (Provider) () -> new LiveTrackingUploadWorkerFactory(new ServiceFactory(this, 0)));
        // The connected services' activity visibility (the connected services' screen queues it), over TourenV2Api.
        workers.put("com.brinefen.tour.network.impl.worker.ConnectionActivityVisibilityWorker",
                (Provider) () -> (androidx.hilt.work.WorkerAssistedFactory) (context, parameters) ->
                        new com.brinefen.tour.network.impl.worker.ConnectionActivityVisibilityWorker(context, parameters,
                                new ServiceFactory(this, 0).api(TourenV2Api.class)));
        // buildOrThrow throws IllegalArgumentException if two puts use the same key, so each class
        // name may appear only once.
        final ImmutableMap workerMap = workers.buildOrThrow();
        // A new HiltWorkerFactory per call; a worker class whose name is not a key gets no factory
        // from this map.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap);
    }

    public final ActivityDetailDao getUserActivityDetailDao() {
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final ActivityDetailDao userActivityDetailDao = tourenDatabase.activityDetailDao();
        Preconditions.checkNotNullFromProvides(userActivityDetailDao);
        return userActivityDetailDao;
    }

    @Override
    public final ShareHelper createShareHelper() {
        return new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    /**
     * Uses the same six slots as createTourSyncConfig, with other contents: the detail DAO,
     * activity DAO, activity API, tour uploader, activity uploader and tour repository.
     * tourUploaderDelegate must be bound, which it is once construction has finished.
     */
    public final TourSyncConfig createTourUploadConfig() {
        final ActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final ActivityApi2 activityApi = (ActivityApi2) this.activityApiProvider.get();
        final TourUploader tourUploader = (TourUploader) this.tourUploaderDelegate.get();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        final TourRepository tourRepository = (TourRepository) this.tourRepositoryProvider.get();
        final TourSyncConfig config = new TourSyncConfig();
        config.first = userActivityDetailDao;
        config.second = userActivityDao;
        config.third = activityApi;
        config.fourth = tourUploader;
        config.fifth = activityUploader;
        config.sixth = tourRepository;
        return config;
    }

    @Override
    public final ConfigResolver createConfigResolver() {
        // A new resolver per call over a new AppConfig and the cached remote config (id 169).
        return new ConfigResolver(appConfig(), (RemoteConfig) this.remoteConfigProvider.get());
    }

    public final Settings createContextSettings() {
        return new Settings(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
    }

    @Override
    public final AppDispatchers getDispatchers() {
        return (AppDispatchers) this.dispatchersProvider.get();
    }

    public final StationDao getStationDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final StationDao stationDao = weatherDatabase.stationDao();
        Preconditions.checkNotNullFromProvides(stationDao);
        return stationDao;
    }

    @Override
    public final void injectInitializableInitializer(final InitializableInitializer initializableInitializer) {
        // Resolves its dependencies in the order written below. The first time this runs, each
        // cached object not yet asked for is created in that order, while the wrapper initializers
        // are new on every call. The finished set is then stored on the InitializableInitializer
        // passed in.
        final AnalyticsService analyticsService = (AnalyticsService) this.analyticsServiceProvider.get();
        final AppDispatchers dispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final PairInitializer analyticsInitializer = new PairInitializer(analyticsService, dispatchers);
        // provider159, provider163 and provider165 are cast straight to Initializable and enter
        // the set as they are, right after the analytics initializer.
        final Initializable initializer159 = (Initializable) this.provider159.get();
        final Initializable initializer163 = (Initializable) this.provider163.get();
        final Initializable initializer165 = (Initializable) this.provider165.get();
        // createLifecycleSet runs now, so its build-type branch and providers are resolved before
        // the session placeholder and the process observer.
        final ImmutableSet lifecycleSet = this.createLifecycleSet();
        final UserSession userSession = (UserSession) this.userSessionDelegate.get();
        final ProcessObserver processObserver = (ProcessObserver) this.processObserverProvider.get();
        final AppDispatchers lifecycleDispatchers = (AppDispatchers) this.dispatchersProvider.get();
        final LifecycleInitializer lifecycleInitializer = new LifecycleInitializer(lifecycleSet, userSession, processObserver, lifecycleDispatchers);
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder);
        // A new TrackingOption on each call; Optional.of would throw on null, which a constructor
        // call cannot return.
        final Optional trackingOption = Optional.of(new TrackingOption());
        final AppConfig config = appConfig();
        final EventTracker eventTracker = (EventTracker) this.initializerSet.get();
        // The tracking initializer gets the context, the new TrackingOption, a new AppConfig and
        // initializerSet's EventTracker.
        final TrackingInitializer trackingInitializer = new TrackingInitializer(context, trackingOption, config, eventTracker);
        final Initializable initializer167 = (Initializable) this.provider167.get();
        final Initializable initializer168 = (Initializable) this.provider168.get();
        // provider9's object goes in here as a HistoryStore and further down twice as a
        // JobScheduler; all three are the same cached object.
        final SyncInitializer syncInitializer = new SyncInitializer(
                (RemoteConfig) this.remoteConfigProvider.get(),
                (HistoryStore) this.provider9.get(),
                (LocationTracker) this.locationTrackerProvider.get(),
                (WidgetUpdater) this.widgetUpdaterProvider.get());
        // new ScopeProvider((byte) 25) is built anew for each initializer that takes one, so no
        // two initializers share a ScopeProvider instance.
        final ComponentInitializer authInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                this.createAuthHelper(),
                (AppDispatchers) this.dispatchersProvider.get());
        // createNotificationFactory runs inside this argument list, so each call builds a new
        // TourSyncAgent for the notification setup.
        final ExtendedInitializer updateInitializer = new ExtendedInitializer(
                new ScopeProvider((byte) 25),
                (AppUpdateChecker) this.appUpdateCheckerProvider.get(),
                new NotificationSetup((UserSession) this.userSessionDelegate.get(), this.createNotificationFactory(), (byte) 0),
                (UserSession) this.userSessionDelegate.get(),
                (DeepLinkHandler) this.deepLinkHandlerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer150 = (Initializable) this.provider150.get();
        final ContextInitializer analyticsContextInitializer = new ContextInitializer(
                context,
                (AnalyticsService) this.analyticsServiceProvider.get(),
                (MapTileService) this.mapTileServiceProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final SessionInitializer sessionInitializer = new SessionInitializer(
                (UserSession) this.userSessionDelegate.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer174 = (Initializable) this.provider174.get();
        final ExtendedInitializer connectivityInitializer = new ExtendedInitializer(
                context,
                new ScopeProvider((byte) 25),
                (ConnectivityObserver) this.connectivityObserverProvider.get(),
                (LocationTracker) this.locationTrackerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // provider10's object is an Initializable here and a SyncTarget in createGeoRegistry; it
        // is the same cached object in both places.
        final Initializable initializer10 = (Initializable) this.provider10.get();
        final ComponentInitializer jobInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (JobScheduler) this.provider9.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // The cache initializer is the second reader of initializerSet in this method, after the
        // tracking initializer; both casts return one cached EventTracker.
        final CacheInitializer cacheInitializer = new CacheInitializer(
                context,
                new ScopeProvider((byte) 25),
                (UserSession) this.userSessionDelegate.get(),
                (CacheCleaner) this.cacheCleanerProvider.get(),
                (EventTracker) this.initializerSet.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer networkInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                new NetworkInfo(context),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer129 = (Initializable) this.provider129.get();
        final Initializable initializer185 = (Initializable) this.provider185.get();
        // The same reminder scheduler object goes into the set directly and is also an argument of
        // the ReminderInitializer below.
        final Initializable reminderInitializable = (Initializable) this.reminderSchedulerProvider.get();
        final ReminderInitializer reminderInitializer = new ReminderInitializer(
                context,
                new ScopeProvider((byte) 25),
                (UserPreferences) this.userPreferencesProvider.get(),
                (ReminderScheduler) this.reminderSchedulerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get(),
                (AlarmHelper) this.alarmHelperProvider.get());
        final ComponentInitializer themeInitializer = new ComponentInitializer(
                (MapTileService) this.mapTileServiceProvider.get(),
                (ThemeSettings) this.themeSettingsProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer contextInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                new AppContextHolder(context, '\0'),
                (AppDispatchers) this.dispatchersProvider.get());
        // Takes eleven arguments, among them a new NetworkInfo from createNetworkInfo and
        // locationSourceProvider's value passed without a cast.
        final WidgetInitializer widgetInitializer = new WidgetInitializer(
                new ScopeProvider((byte) 25),
                (LocationTracker) this.locationTrackerProvider.get(),
                (WidgetUpdater) this.widgetUpdaterProvider.get(),
                this.createNetworkInfo(),
                (WeatherSettings) this.weatherSettingsProvider.get(),
                (WidgetRepository) this.widgetRepositoryProvider.get(),
                (WidgetConfig) this.widgetConfigProvider.get(),
                (PlaceRepository) this.placeRepositoryProvider.get(),
                this.locationSourceProvider.get(),
                (AnalyticsService) this.analyticsServiceProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // The map tile service is a set member of its own here and an argument of two other
        // initializers; all three are the same cached object.
        final Initializable mapTileInitializable = (Initializable) this.mapTileServiceProvider.get();
        final ContextInitializer jobContextInitializer = new ContextInitializer(
                new ScopeProvider((byte) 25),
                (JobScheduler) this.provider9.get(),
                new AppContextHolder(context, '\0'),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer mapLayerInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (MapLayerRepository) this.mapLayerRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // SystemClockSource is new on each call; the other three arguments are cached objects.
        final ComponentInitializer preferencesInitializer = new ComponentInitializer(
                (UserPreferences) this.userPreferencesProvider.get(),
                (MapLayerRepository) this.mapLayerRepositoryProvider.get(),
                new SystemClockSource(),
                (AppScope) this.appScopeProvider.get());
        final PairInitializer placeInitializer = new PairInitializer(
                (PlaceRepository) this.placeRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer202 = (Initializable) this.provider202.get();
        final PairInitializer mapStyleInitializer = new PairInitializer(
                (MapStyleRepository) this.mapStyleRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer availabilityInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (AvailabilityChecker) this.availabilityCheckerProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer111 = (Initializable) this.provider111.get();
        // radarUpdaterDelegate.get() needs the id 204 binding, which the constructor made.
        final ComponentInitializer radarInitializer = new ComponentInitializer(
                (UserPreferences) this.userPreferencesProvider.get(),
                (RadarUpdater) this.radarUpdaterDelegate.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // A new FileStore with its own byte argument, separate from the one createFileStore builds
        // for the cleanup repository.
        final PairInitializer fileStoreInitializer = new PairInitializer(
                new FileStore(context, (byte) 15),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer149 = (Initializable) this.provider149.get();
        // These objects are cast elsewhere to ActivityUploader and ActivitySynchronizer. They must
        // also implement SyncListener, or the casts here throw.
        final SyncListener uploadListener = (SyncListener) this.activityUploaderProvider.get();
        final SyncListener syncListener = (SyncListener) this.activitySynchronizerProvider.get();
        final SyncListener tourSyncListener = (SyncListener) this.tourSyncListenerProvider.get();
        // toSet keeps each distinct listener once, so equal objects would collapse into one entry
        // before ImmutableSet.copyOf.
        final Set listeners = ArraysKt.toSet(new SyncListener[]{uploadListener, syncListener, tourSyncListener});
        Preconditions.checkNotNullFromProvides(listeners);
        final ImmutableSet listenerSet = ImmutableSet.copyOf(listeners);
        // This PairInitializer takes the context and the listener set, unlike the other
        // PairInitializers here, which take a component and the dispatchers.
        final PairInitializer syncListenerInitializer = new PairInitializer(context, listenerSet);
        final ComponentInitializer unitInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (Booleans) this.unitFormatterProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Object companion = WeatherRepository.companion;
        final FileStore fileStore = this.createFileStore();
        // Three cleaners, tagged 0, 1 and 2 to match their array slots. ImmutableSet.copyOf takes
        // all three.
        final Object[] cleaners = new Object[3];
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final TourDao tourDao = tourenDatabase.tourDao();
        Preconditions.checkNotNullFromProvides(tourDao);
        cleaners[0] = new TableCleaner(tourDao, (byte) 0);
        final TourenDatabase tourenDatabase2 = (TourenDatabase) this.tourenDatabaseProvider.get();
        final MyToursFolderDao tourListDao = tourenDatabase2.myToursFolderDao();
        Preconditions.checkNotNullFromProvides(tourListDao);
        cleaners[1] = new TableCleaner(tourListDao, (byte) 1);
        final ActivityDetailDao userActivityDetailDao = this.getUserActivityDetailDao();
        cleaners[2] = new TableCleaner(userActivityDetailDao, (byte) 2);
        // copyOf keeps the three cleaners in array order; each one is a new TableCleaner.
        final ImmutableSet cleanerSet = ImmutableSet.copyOf(cleaners);
        // WeatherRepository's two-argument constructor here takes the FileStore and the three
        // table cleaners, unlike createWeatherRepository, which passes DAOs and the database.
        final WeatherRepository cleanupRepository = new WeatherRepository(fileStore, cleanerSet);
        final PairInitializer cleanupInitializer = new PairInitializer(cleanupRepository, (AppDispatchers) this.dispatchersProvider.get());
        final ComponentInitializer tourTypeInitializer = new ComponentInitializer(
                new ScopeProvider((byte) 25),
                (TourTypeRepository) this.tourTypeRepositoryProvider.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        // Optional.empty() fills the optional dependency, so this AccountInitializer receives no
        // value for it.
        final AccountInitializer accountInitializer = new AccountInitializer(
                new ScopeProvider((byte) 25),
                (UserSession) this.userSessionDelegate.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (AccountCleaner) this.accountCleanerProvider.get(),
                Optional.empty(),
                (EventTracker) this.initializerSet.get(),
                (AppDispatchers) this.dispatchersProvider.get());
        final Initializable initializer214 = (Initializable) this.provider214.get();
        final Initializable initializer110 = (Initializable) this.provider110.get();
        // A second AccountInitializer, built through a different constructor, over the weather
        // sync, a new ShareHelper, a new NetworkStatus, the weather alerts placeholder's value,
        // the user settings and the app scope.
        final AccountInitializer weatherAccountInitializer = new AccountInitializer(
                new ScopeProvider((byte) 25),
                (WeatherSync) this.weatherSyncProvider.get(),
                new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder)),
                this.createNetworkStatus(),
                (WeatherAlerts) this.weatherAlertsDelegate.get(),
                (UserSettings) this.userSettingsDelegate.get(),
                (AppScope) this.appScopeProvider.get());
        // WeatherInitializer gets the same cached WeatherSync as weatherAccountInitializer above.
        final WeatherInitializer weatherInitializer = new WeatherInitializer(context, (WeatherSync) this.weatherSyncProvider.get());
        final Initializable initializer218 = (Initializable) this.provider218.get();
        // These three values are the arguments of the last ComponentInitializer, built inside the
        // set expression below.
        final UserPreferences userPreferences = (UserPreferences) this.userPreferencesProvider.get();
        final WeatherSettings weatherSettings = (WeatherSettings) this.weatherSettingsProvider.get();
        final AppScope appScope = (AppScope) this.appScopeProvider.get();
        // ImmutableSet.of keeps the order written here and throws NullPointerException if any
        // element is null. Only the set reference is stored in the field, so a second call
        // replaces the first set with one that holds new wrapper initializers.
        initializableInitializer.initializables = ImmutableSet.of(analyticsInitializer, initializer159, initializer163, initializer165, lifecycleInitializer, trackingInitializer,
                new Initializable[]{initializer167, initializer168, syncInitializer, authInitializer, updateInitializer, initializer150,
                        analyticsContextInitializer, sessionInitializer, initializer174, connectivityInitializer, initializer10, jobInitializer,
                        cacheInitializer, networkInitializer, initializer129, initializer185, reminderInitializable, reminderInitializer,
                        themeInitializer, contextInitializer, widgetInitializer, mapTileInitializable, jobContextInitializer, mapLayerInitializer,
                        preferencesInitializer, placeInitializer, initializer202, mapStyleInitializer, availabilityInitializer, initializer111,
                        radarInitializer, fileStoreInitializer, initializer149, syncListenerInitializer, unitInitializer, cleanupInitializer,
                        tourTypeInitializer, accountInitializer, initializer214, initializer110, weatherAccountInitializer, weatherInitializer,
                        initializer218, new ComponentInitializer(userPreferences, weatherSettings, appScope)});
    }

    public final WeatherForecastRepository createWeatherForecastRepository() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        // Builds a new WeatherCache from the general and station DAOs and the cached weather API
        // (id 205), then a new repository over it and the cached weather service API (id 210).
        final GeneralDao snapshotDao = weatherDatabase.generalDao();
        Preconditions.checkNotNullFromProvides(snapshotDao);
        final StationDao stationDao = this.getStationDao();
        final WeatherApi weatherApi = (WeatherApi) this.weatherApiProvider.get();
        final WeatherCache weatherCache = new WeatherCache(snapshotDao, stationDao, weatherApi);
        final WeatherServiceApi weatherServiceApi = (WeatherServiceApi) this.weatherServiceApiProvider.get();
        return new WeatherForecastRepository(weatherCache, weatherServiceApi);
    }

    @Override
    public final StatisticsService getStatisticsService() {
        return (StatisticsService) this.statisticsServiceProvider.get();
    }

    public final TextDao getWarningDao() {
        final WeatherDatabase weatherDatabase = (WeatherDatabase) this.weatherDatabaseProvider.get();
        final TextDao warningDao = weatherDatabase.textDao();
        Preconditions.checkNotNullFromProvides(warningDao);
        return warningDao;
    }

    @Override
    public final Optional getOptionalExtension() {
        // No extension is bound, so this always returns an empty Optional.
        return Optional.empty();
    }

    /**
     * Like getOptionalExtension, this graph binds no file-logging switch or configuration: the
     * flag stays off and the configuration holds no value.
     */
    @Override
    public final Flag fileLoggingFlag() {
        return () -> false;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow fileLoggingConfig() {
        // A new MutableStateFlow holding null on each call, so two callers never share one flow,
        // and a value set on one is not seen through another.
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public final kotlinx.coroutines.CoroutineScope applicationScope() {
        // Returns the cached id 59 object. The field lambdas call this instead of reading
        // appScopeProvider, which the constructor assigns after they are declared.
        return (AppScope) this.appScopeProvider.get();
    }

    /**
     * Reads contextHolder at call time; this works as long as the field lambdas that use it run
     * after the constructor has assigned it.
     */
    private android.content.Context applicationContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    }

    /**
     * Looks the DataStore up from the application context on every call; the onboarding store, the
     * feature announcements, the referral handler and StartupSteps all reach the user settings
     * through it.
     */
    private androidx.datastore.core.DataStore userSettingsStore() {
        return UserSettingsStoreKt.getUserSettingsStore(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
    }

    @Override
    public final UserSettingsRepository userSettingsRepository() {
        // Returns the repository cached since its first get(); getEvents() returns the same
        // object.
        return (UserSettingsRepository) userSettingsRepositoryProvider.get();
    }

    @Override
    public final StartupStateHolder startupStateHolder() {
        // StartupSteps is built on first use from the user settings store, onboardingStore()'s
        // store and the app scope.
        return startupStateHolderProvider.get();
    }

    /** The sign-in over the app's AuthApi. */
    @Override
    public final AuthenticationRepository authenticationRepository() {
        // The same object that apiRetrofitProvider's TokenInterceptor receives, so signing in and
        // attaching the session use one repository.
        return authenticationRepositoryProvider.get();
    }

    @Override
    public final OnboardingStore onboardingStore() {
        return onboardingStoreProvider.get();
    }

    @Override
    public final BillingDelegate billingDelegate() {
        // The same BillingStore that getState() and appDependenciesProvider return.
        return billingDelegateProvider.get();
    }

    // The peak finder's access check (DeepLinkResolver.hasPeakfinderAccess): its free-use counter in the user settings,
    // the access state the billing stand-in's plan.
    @Override
    public final Store getEvents() {
        return userSettingsRepository();
    }

    @Override
    public final AppDependencies getState() {
        // Casts the cached BillingStore to AppDependencies; if BillingStore did not implement it,
        // this cast would throw ClassCastException.
        return (AppDependencies) billingDelegateProvider.get();
    }

    @Override
    public final PaywallSettings paywallSettings() {
        // The same object that featureAnnouncementStateStoreProvider and
        // ratingPromptTriggerProvider read.
        return paywallSettingsProvider.get();
    }

    @Override
    public final FeatureAnnouncementStateStore featureAnnouncementStateStore() {
        return featureAnnouncementStateStoreProvider.get();
    }

    @Override
    public final DailyUsageMoment dailyUsageMoment() {
        // A new DailyUsageMoment on each call, over the shared rating store and prompt trigger,
        // both built on first use.
        return new DailyUsageMoment(ratingStoreProvider.get(), ratingPromptTriggerProvider.get());
    }

    public final RemoteDataSource createRemoteDataSource() {
        // A new data source on each call, over the cached id 261 client.
        return new RemoteDataSource((ApiClient) this.remoteApiClientProvider.get());
    }

    @Override
    public final MapRepository getMapRepository() {
        return (MapRepository) this.mapRepositoryProvider.get();
    }

    public final ServiceRegistry createForecastRegistry() {
        // Wraps the cached weather service API in a new ServiceAdapter inside a new CachedSource,
        // beside a ForecastSource over the cached forecast API (id 318).
        return new ServiceRegistry(
                new ForecastSource((ForecastApi) this.forecastApiProvider.get()),
                new CachedSource(new ServiceAdapter((WeatherServiceApi) this.weatherServiceApiProvider.get())),
                (byte) 24
        );
    }

    @Override
    public final TourRepository getTourRepository() {
        return (TourRepository) this.tourRepositoryProvider.get();
    }

    @Override
    public final ScopeProvider createScopeProvider() {
        // A new ScopeProvider over the graph itself on each call, with the same arguments as
        // getAuthStrategy's strategy.
        return new ScopeProvider(this.self, (byte) 4);
    }

    public final AuthStrategy createAuthStrategy() {
        // Built over the cached activity API; createTourSyncAgent uses this form.
        return new AuthStrategy((ActivityApi2) this.activityApiProvider.get());
    }

    public final TourSearchIndex createTourSearchIndex() {
        // A new index on each call, over the sync DAO, the activity DAO, the tour detail DAO and
        // the cached activity uploader.
        final TourenDatabase tourenDatabase = (TourenDatabase) this.tourenDatabaseProvider.get();
        final SyncDao activityDao = tourenDatabase.syncDao();
        Preconditions.checkNotNullFromProvides(activityDao);
        final UserActivityDao userActivityDao = this.getUserActivityDao();
        final TourDetailDao tourDetailsStore = this.createTourDetailsStore();
        final ActivityUploader activityUploader = (ActivityUploader) this.activityUploaderProvider.get();
        return new TourSearchIndex(activityDao, userActivityDao, tourDetailsStore, activityUploader);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new RetainedComponent.Builder on each call, each holding this graph, so every retained
        // component it builds shares the graph's cached objects.
        return new RetainedComponent.Builder(this);
    }

    // No module binds the get-context flag, so the set is empty (Hilt's default).
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    // No module binds a map settings provider, so the set is empty and the map takes its fallback.
    @Override
    public final Set<MapSettingsProvider> mapSettingsProviders() {
        return ImmutableSet.of();
    }

    @Override
    public final MapStyleRepository mapStyleRepository() {
        // Returns the cached id 193 repository, the same one that mapCacheSetupProvider and the
        // map style initializer receive.
        return (MapStyleRepository) this.mapStyleRepositoryProvider.get();
    }

    @Override
    public final MapCacheSetup mapCacheSetup() {
        // The first call builds MapCacheSetup, which reads mapStyleRepositoryProvider; later calls
        // return that same object.
        return this.mapCacheSetupProvider.get();
    }
}
