package unnamed;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;

// Written from its callers (Hilt's FragmentComponentManager and DefaultViewModelFactories, SplashFragment's, SOSFragment's, ForceUpdateFragment's, PlayStoreProxyFragment's, UtilEmergencyNumbersCountryFragment's, SettingsFragment's, UserProfileFragment's, NotificationCenterFragment's, the account sheet's (MyBrinefenBottomSheetFragment), TrackingFragment's and the difficulty and visibility pickers' injectMembers): the fragment component of the launcher's activity component.

import androidx.fragment.app.Fragment;
import com.brinefen.tour.billing.ui.PlayStoreProxyFragment;
import com.brinefen.tour.billing.ui.billing.BillingFragment;
import com.brinefen.tour.config.ui.ForceUpdateFragment;
import com.brinefen.tour.onboarding.ui.OnboardingFragment;
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment;
import com.brinefen.tour.onboarding.ui.splash.SplashFragment;
import com.brinefen.tour.search.ui.SearchFragment;
import com.brinefen.tour.search.ui.preview.SearchTourPreviewFragment;
import com.brinefen.tour.app.screen.main.MainActivity;
import com.brinefen.tour.rating.ui.RatingActivity;
import com.brinefen.tour.settings.ui.SettingsFragment;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;
import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment;
import com.brinefen.tour.settings.ui.util.SOSFragment;
import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersFragment;
import com.brinefen.tour.settings.ui.util.UtilsOverviewFragment;
import com.brinefen.tour.routing.ui.CreateRoutingFragment;
import com.brinefen.tour.routing.ui.EditRoutingFragment;
import com.brinefen.tour.routing.ui.RoutingFragment;
import com.brinefen.tour.tracking.ui.TrackingFragment;
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Optional;

public final class MainFragmentComponent implements GeneratedComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, SplashFragmentComponent, SOSFragmentComponent, ConfigComponent, PlayStoreProxyFragmentInjector, UtilEmergencyNumbersCountryFragmentComponent, PickerBEntryPoint, PickerREntryPoint, PickerListener, PickerAEntryPoint, PickerDEntryPoint, SettingsFragmentInjector, UserProfileFragmentInjector, NotificationCenterFragmentInjector, BottomSheetGeneratedInjector, OnboardingNavigator, TrackingFragmentCallback2, SearchFragmentComponent, SearchTourPreviewFragmentComponent, CreateRoutingFragmentInjector, EditRoutingBinder, RoutingFragmentComponent, FeatureAnnouncementBottomSheetFragmentInjector, UserActivityFragmentComponent, BillingFragmentInjector, TourDetailFragmentComponent, UtilsOverviewFragmentInjector, StatisticComponent, StatisticFragmentPageInjector, AvalancheRegionWarningFragmentComponent, ElevationGraphBinder, MyToursOverviewFragmentComponent, TourListFragmentComponent, FriendsOverviewFragmentInjector, PoiOverviewFragmentComponent, FavoriteListOverviewFragmentComponent, FavoriteListDetailFragmentComponent, SensorsFragmentInjector, PoiDetailCallback, UtilCurrentLocationFragmentComponent, GeoObjectDetailListener, YearlyReviewFragmentComponent, FriendsUserActivityOverviewFragmentComponent, SettingsEntryPoint, DiscoveryFragmentComponent, com.brinefen.tour.peakLog.ui.PeakLogFragmentInjector, MyTourRatingsOverviewFragmentComponent, FragmentInjector, OfflineMapsOverviewFragmentComponent, PhotosFragmentInjector, ContwisePoiFragmentComponent, MapEntryPoint, ListEntryPoint, WebcamDetailFragmentComponent, WebcamArchiveFragmentComponent, WebcamArchiveDetailFragmentComponent, PeakFinderFragmentComponent, DiscoveryCollectionFragmentComponent, DiscoveryCollectionPreviewFragmentInjector, DialogEntryPoint, TourEntryPoint, PickerEEntryPoint, ThreeDMapFragmentComponent, UserActivityDetailFragmentComponent, SuggestionsFragmentInjector, UtilMeasureDistanceBottomSheetFragmentComponent, WaypointsFragmentComponent, WeatherDetailFragmentComponent, HeatmapCallback, HintSheetInjector, OfflineMapPickerInjector, CutTrackFragmentInjector, LegendFragmentInjector, MapSelectionFragmentInjector, LogFragmentInjector, SurveyFragmentInjector {
    public final AppGraph appComponent;
    public final RetainedComponent module;
    public final MainActivityComponent activityComponent;
    public final Fragment fragment;

    public MainFragmentComponent(AppGraph appComponent, RetainedComponent module, MainActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.module = module;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * The view models that ScreenViewModelComponent builds come from it; every other view model comes from the
     * fragment's default factory.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ScreenViewModelComponent.keySet(), new ScreenViewModelComponent.Builder(appComponent));
    }

    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
        splashFragment.billingNavigationDelegate = activityComponent.paywallNavigator();
        splashFragment.startupNavigationDelegate = activityComponent.startupNavigator();
    }

    /**
     * The feature announcement's navigator is the login launcher's; its view-model factory and app settings have no
     * implementation in the tree and no member of them is read (instances with no members).
     */
    @Override
    public final void injectFeatureAnnouncementBottomSheetFragment(FeatureAnnouncementBottomSheetFragment fragment) {
        fragment.navigator = appComponent.authenticationNavigatorProvider.get()::launch;
        fragment.viewModelFactory = new ViewModelFactoryProvider() { };
        fragment.appSettings = new AppPreferences() { };
    }

    /** The filter menu's distance picker: the units of the user's settings. */
    @Override
    public final void onPicked(com.brinefen.tour.common.ui.picker.DistanceFilterPickerFragment fragment) {
        fragment.unitFormatterProvider = appComponent.settingsUnitFormatterProvider.get();
    }

    /** The filter menu's ascent picker: the units of the user's settings. */
    @Override
    public final void injectAscentPicker(com.brinefen.tour.common.ui.picker.AscentPickerFragment fragment) {
        fragment.unitFormatterProvider = appComponent.settingsUnitFormatterProvider.get();
    }

    /** The filter menu's duration picker: the units of the user's settings. */
    @Override
    public final void injectDurationFilterPicker(com.brinefen.tour.common.ui.picker.DurationFilterPickerFragment fragment) {
        fragment.unitFormatterProvider = appComponent.settingsUnitFormatterProvider.get();
    }

    /** SOSFragment injects no field. */
    @Override
    public final void injectSOSFragment(SOSFragment sosFragment) {
    }

    /**
     * The utilities overview's PRO row reads the billing delegate's paid plan; its dependency has no implementation in
     * the tree and no member of it is read. Its navigation delegate is the settings tab's.
     */
    @Override
    public final void injectUtilsOverviewFragment(UtilsOverviewFragment fragment) {
        fragment.proStatusProvider = (AppDependencies) appComponent.appDependenciesProvider.get();
        fragment.settingsNavigationDelegate = settingsNavigationDelegate();
        fragment.utilsDependency = new UtilsDependency() { };
    }

    /** The settings' "rate this app": the app's rating screen, opened with no trigger event. */
    private SettingsNavigationDelegate settingsNavigationDelegate() {
        return () -> {
            Activity activity = fragment.requireActivity();
            activity.startActivity(new Intent(activity, RatingActivity.class));
        };
    }

    /**
     * The tracking settings: the app's configuration and the login launcher; its analytics tracker is left unset, as the
     * screen reads none of it.
     */
    @Override
    public final void injectSensorsFragment(SensorsFragment fragment) {
        fragment.appConfig = new AppConfig();
        fragment.navigator = appComponent.authenticationNavigatorProvider.get()::launch;
    }

    /** The current-location utility injects nothing; its view model comes from the view-model component. */
    @Override
    public final void injectUtilCurrentLocationFragment(com.brinefen.tour.settings.ui.util.UtilCurrentLocationFragment fragment) {
    }

    @Override
    public final void injectUtilEmergencyNumbersFragment(UtilEmergencyNumbersFragment fragment) {
        fragment.settingsNavigationDelegate = settingsNavigationDelegate();
    }

    /** The route planner's screens inject RoutingFragment's fields. */
    @Override
    public final void inject(CreateRoutingFragment fragment) {
        injectRoutingFragment(fragment);
    }

    @Override
    public final void bindFragment(EditRoutingFragment fragment) {
        injectRoutingFragment(fragment);
    }

    /** The main screen's map view model, a 3D tour button holder, and the planner's purchases over the billing delegate. */
    @Override
    public final void injectRoutingFragment(RoutingFragment fragment) {
        fragment.mapViewModel = new ViewModelProvider(fragment.requireActivity()).get(MapViewModel.class);
        fragment.threeDTourButtonStateHolder = new ThreeDTourButtonStateHolder();
        fragment.routingNavigationDelegate = new RoutingNavigationDelegate(activityComponent.paywallNavigator());
    }

    @Override
    public final void injectForceUpdateFragment(ForceUpdateFragment forceUpdateFragment) {
        forceUpdateFragment.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
    }

    /** The paywall: the analytics tracker, the graph's purchase manager and the activity's billing navigation delegate. */
    @Override
    public final void injectBillingFragment(BillingFragment fragment) {
        fragment.analyticsTracker = ServiceFactory.analyticsTracker();
        fragment.purchaseManager = appComponent.purchaseManagerProvider.get();
        fragment.billingNavigator = activityComponent.paywallNavigator();
    }

    @Override
    public final void injectPlayStoreProxyFragment(PlayStoreProxyFragment playStoreProxyFragment) {
        playStoreProxyFragment.analyticsTracker = ServiceFactory.analyticsTracker();
    }

    /**
     * The settings tab's navigation delegate opens the rating screen; the optional debug menu launcher is not bound
     * (empty), as the graph binds no debug menu; the error reporter and settings dependency have no implementation in
     * the tree and no member of them is read.
     */
    @Override
    public final void injectSettingsFragment(SettingsFragment settingsFragment) {
        settingsFragment.settingsNavigationDelegate = settingsNavigationDelegate();
        settingsFragment.setOptionalDependency(Optional.empty());
    }

    /**
     * The dashboard's navigator (its links, over the fragment's nav controller), the login launcher, and its dependencies, of which no member is read and which nothing in the tree implements (an instance
     * with no members, assumed).
     */
    @Override
    public final void injectUserProfileFragment(UserProfileFragment fragment) {
        fragment.setNavigator(new NavigationController(fragment));
        fragment.setAuthenticationNavigationDelegate(appComponent.authenticationNavigatorProvider.get());
        fragment.setDependencies(new ProfileDependencies() { });
    }

    /** The statistics screen and its pages inject no field. */
    @Override
    public final void injectStatisticFragment(com.brinefen.tour.statistic.ui.StatisticFragment fragment) {
    }

    @Override
    public final void injectStatisticFragmentPage(StatisticFragmentPage fragment) {
    }

    /** The friends screen injects no field it reads (its view model holds the friends API). */
    @Override
    public final void injectFriendsOverviewFragment(com.brinefen.tour.userActivity.ui.friend.FriendsOverviewFragment fragment) {
    }

    /** The friends' activities inject no field they read (their view model holds the activity API). */
    @Override
    public final void injectFriendsUserActivityOverviewFragment(com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment fragment) {
    }

    /** The notification centre's repository: the app's notification API on the REST backend. */
    @Override
    public final void inject(NotificationCenterFragment fragment) {
        fragment.notificationRepository = new ServiceFactory(appComponent, 0).notificationRepository();
    }

    /**
     * The onboarding's two collaborators have no implementer in any file and no caller reads a member of them, so
     * instances with no members serve (assumed).
     */
    @Override
    public final void bindFragment(OnboardingFragment fragment) {
        fragment.onboardingActions = new OnboardingActions() { };
        fragment.appDependency = new AppDependency() { };
    }

    /**
     * The tracking tab gets the billing delegate (its quick menu's purchases), the usage tracker and the map controller;
     * its other fields (navigation handler, preference store, sheet state holder, route loader, tracking state observer,
     * layer controller) are types no compiled file implements, and the tab reads none of them.
     */
    @Override
    public final void onTrackingFragment(TrackingFragment fragment) {
        fragment.billingNavigationDelegate = activityComponent.paywallNavigator();
        fragment.mapViewModelFactory = new UsageTracker(ServiceFactory.analyticsTracker());
        fragment.mapController = new MapController();
    }

    /**
     * The search tab: its navigation on the activity's nav host, the activity's preview selection, the map icons, and
     * the user's settings for its sheet surface.
     */
    @Override
    public final void injectSearchFragment(SearchFragment searchFragment) {
        searchFragment.searchNavigationDelegate = new SearchNavigationDelegate((MainActivity) activityComponent.activity, activityComponent.tourListState(),
                ResultCallAdapterFactoryKt.createApi(appComponent.apiRetrofitProvider.get(), TourSearchApi.class));
        searchFragment.previewSelectionHolder = activityComponent.previewSelectionHolder();
        searchFragment.searchResultsDelegate = new SearchResultsHolder();
        searchFragment.mapInteractionDelegate = (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get();
    }

    @Override
    public final void injectSearchTourPreviewFragment(SearchTourPreviewFragment fragment) {
        fragment.viewModelFactory = tourId -> new ServiceFactory(appComponent, 0).searchTourPreviewViewModel(tourId,
                activityComponent.tourListState(), activityComponent.previewSelectionHolder());
        fragment.previewSelectionHolder = activityComponent.previewSelectionHolder();
        fragment.mapSettings = (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get();
    }

    /** The activity list's links; its view model comes from ScreenViewModelComponent, so the factory has no member. */
    @Override
    public final void injectUserActivityFragment(UserActivityFragment fragment) {
        fragment.navigator = new UserActivityListNavigator(fragment);
        fragment.viewModelFactory = new UserActivityViewModelFactory() { };
    }

    /**
     * The tour detail: the graph's tour repository, the usage tracker, its 3D tour button's holder, its navigation (the
     * tracking tab, the elevation profile) and the activity's purchase navigation.
     */
    @Override
    public final void injectTourDetailFragment(com.brinefen.tour.tour.ui.detail.TourDetailFragment fragment) {
        fragment.tourRepository = (TourRepository) appComponent.tourRepositoryProvider.get();
        fragment.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
        fragment.threeDTourButtonStateHolder = new ThreeDTourButtonStateHolder();
        fragment.navigationDelegate = new TourDetailNavigationDelegate(fragment);
        fragment.billingNavigationDelegate = activityComponent.paywallNavigator();
    }

    /** The elevation profile: its view model comes from the view-model component; nothing else is injected. */
    @Override
    public final void onElevationGraphBound(com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment fragment) {
    }

    /** My tours: the usage tracker; its date formatter, search listener and adapter factory have no member that it reads. */
    @Override
    public final void injectMyToursOverviewFragment(com.brinefen.tour.tour.ui.MyToursOverviewFragment fragment) {
        fragment.tourSelectionHandler = new UsageTracker(ServiceFactory.analyticsTracker());
        fragment.dateFormatter = new DateFormatter() { };
        fragment.searchListener = new SearchListener() { };
        fragment.adapterFactory = new ContextHolder() { };
    }

    /** The tour list: nothing is injected. */
    @Override
    public final void injectTourListFragment(TourListFragment fragment) {
    }

    /** The POI overview's navigation on its own nav controller. */
    @Override
    public final void injectPoiOverviewFragment(com.brinefen.tour.poi.ui.overview.PoiOverviewFragment fragment) {
        fragment.navigator = new PoiNavigator(fragment);
    }

    /** The POI detail: its navigation, the usage tracker; its view model comes from ScreenViewModelComponent. */
    @Override
    public final void injectPoiDetailFragment(com.brinefen.tour.poi.ui.detail.PoiDetailFragment fragment) {
        fragment.navigator = new PoiNavigator(fragment);
        fragment.analytics = ServiceFactory.usageTracking != null ? ServiceFactory.usageTracking : new TimberAnalyticsTracker();
        fragment.preferencesRepository = new PreferencesRepository();
        fragment.sharingHelper = new SharingHelper();
        fragment.dialogHelper = new DialogHelper();
    }

    /** The geo object detail: its repository over the backend and the map it draws on; its app settings, tracking sink and photo gallery have no member that it reads (none is set). */
    @Override
    public final void injectGeoObjectDetailFragment(com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment fragment) {
        fragment.geoObjectRepository = GeoObjectDetailGraph.repository(appComponent);
        fragment.mapHost = new MapHost() { };
    }

    /** The favourite lists: the usage tracker; their view model comes from ScreenViewModelComponent, so the factory has no member. */
    @Override
    public final void injectFavoriteListOverviewFragment(com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment fragment) {
        fragment.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
        fragment.viewModelFactory = new FavoriteListRef.Factory() { };
    }

    /** A favourite list: its app settings and tracking sink have no member that it reads (none is set). */
    @Override
    public final void injectFavoriteListDetailFragment(com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment fragment) {
    }

    /** The peak log: its navigator (the geo object detail of a peak); its map helper has no member that it reads. */
    @Override
    public final void injectPeakLogFragment(com.brinefen.tour.peakLog.ui.PeakLogFragment fragment) {
        fragment.navigator = new PeakLogNavigator(fragment);
        fragment.mapHelper = new MapHost() { };
    }

    /** The user's tour ratings: the usage tracker over the app's analytics. */
    @Override
    public final void injectMyTourRatingsOverviewFragment(com.brinefen.tour.rating.ui.myTourRatings.MyTourRatingsOverviewFragment fragment) {
        fragment.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
    }

    /**
     * The discovery start page: the units of the user's settings, its links on the launcher's nav controller, the tour
     * insights over the backend, the usage tracker; its user repository and app settings have no member that it reads.
     */
    @Override
    public final void injectDiscoveryFragment(com.brinefen.tour.discovery.ui.DiscoveryFragment fragment) {
        fragment.unitFormatterProvider = appComponent.settingsUnitFormatterProvider.get();
        fragment.userRepository = new UserRepository() { };
        fragment.tourInsightsRepository = new PointRepository(new ServiceFactory(appComponent, 0).api(UploadApi.class));
        fragment.discoveryNavigationDelegate = new DiscoveryNavigator((MainActivity) activityComponent.activity);
        fragment.usageTrackingListener = new UsageTracker(ServiceFactory.analyticsTracker());
        fragment.tracker = event -> ServiceFactory.analyticsTracker().track(event);
        fragment.preferences = new AppPreferences() { };
    }

    /** The deleted activities: their tracking sink has no implementation in the build, and the screen reads none of it. */
    @Override
    public final void inject(DeletedActivitiesFragment fragment) {
    }

    /** The offline maps overview: no member is injected (its view model comes from ScreenViewModelComponent). */
    @Override
    public final void injectOfflineMapsOverviewFragment(com.brinefen.tour.maps.ui.offline.overview.OfflineMapsOverviewFragment fragment) {
    }

    /** A partner POI: its sheet's navigation; its view model factory has no member that it reads. */
    @Override
    public final void injectContwisePoiFragment(com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment fragment) {
        fragment.bottomSheetNavigator = new BottomSheetNavigator(fragment);
        fragment.viewModelFactory = new PoiViewModelFactory() { };
    }

    /** Takes the fragment, then builds its component. */
    public static final class Builder implements FragmentComponentBuilder {
        public final AppGraph appComponent;
        public final RetainedComponent module;
        public final MainActivityComponent activityComponent;
        public Fragment fragment;

        public Builder(AppGraph appComponent, RetainedComponent module, MainActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.module = module;
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            return new MainFragmentComponent(appComponent, module, activityComponent, fragment);
        }
    }

    // The map legend's (MapLegendFragment, HiltFragment2 kind 8) entry point: the app graph's map parts.
    @Override
    public final java.util.Set<MapSettingsProvider> mapSettingsProviders() {
        return appComponent.mapSettingsProviders();
    }

    @Override
    public final MapStyleRepository mapStyleRepository() {
        return appComponent.mapStyleRepository();
    }

    @Override
    public final MapCacheSetup mapCacheSetup() {
        return appComponent.mapCacheSetup();
    }

    /**
     * The webcam detail: the archive's model factory, the map's holders (the map's reload trigger has no source in the
     * build), the usage tracker; its view model comes from ScreenViewModelComponent.
     */
    @Override
    public final void injectWebcamDetailFragment(com.brinefen.tour.tour.ui.detail.webcams.detail.WebcamDetailFragment fragment) {
        fragment.archiveViewModelFactory = webcamArchiveViewModelFactory();
        fragment.mapStateHolder = new MapStateHolder();
        fragment.mapFullscreenStateHolder = (MapFullscreenStateHolder) appComponent.mapFullscreenStateHolderProvider.get();
        fragment.analyticsTracker = ServiceFactory.usageTracking != null ? ServiceFactory.usageTracking : new TimberAnalyticsTracker();
    }

    /** The webcam archive: its model's factory, over the backend's webcams and the user's units. */
    @Override
    public final void injectWebcamArchiveFragment(com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment fragment) {
        fragment.viewModelFactory = webcamArchiveViewModelFactory();
    }

    /** The webcams of the backend (the archive detail's day). */
    @Override
    public final fg.WebcamRepository webcamRepository() {
        return new fg.WebcamRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                new ServiceFactory(appComponent, 0).api(WebcamApi.class));
    }

    private WebcamArchiveViewModel.Factory webcamArchiveViewModelFactory() {
        return webcamId -> new WebcamArchiveViewModel(webcamId, webcamRepository(),
                appComponent.settingsUnitFormatterProvider.get().formatter().getValue());
    }

    /** The peak finder: its presenter and controller carry no member (its view model comes from the view-model map). */
    @Override
    public final void injectPeakFinderFragment(com.brinefen.tour.app.peakFinder.ui.PeakFinderFragment fragment) {
        fragment.peakFinderPresenter = new PeakFinderPresenter();
        fragment.peakFinderController = new PeakFinderController();
    }

    /**
     * A discovery collection: its section's tours (the screen's arguments), its links on the launcher's nav controller, the
     * tour insights over the backend, the usage tracker; no remote configuration is served; the map's provider and
     * controller are not read (its map goes through MapFragment).
     */
    @Override
    public final void injectDiscoveryCollectionFragment(com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment fragment) {
        fragment.argsHolder = new SavedCollectionArgs(androidx.lifecycle.SavedStateHandle.Companion.createHandle(null, fragment.getArguments()));
        fragment.tourInsightsRepository = new PointRepository(new ServiceFactory(appComponent, 0).api(UploadApi.class));
        fragment.remoteConfigRepository = NoRemoteConfig.INSTANCE;
        fragment.discoveryNavigationDelegate = new DiscoveryNavigator((MainActivity) activityComponent.activity);
        fragment.usageTrackingListener = new UsageTracker(ServiceFactory.analyticsTracker());
    }

    /** A discovery collection's map: the collection's title and tours (the screen's arguments). */
    @Override
    public final void injectDiscoveryCollectionPreviewFragment(com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment fragment) {
        fragment.argsHolder = new SavedCollectionArgs(androidx.lifecycle.SavedStateHandle.Companion.createHandle(null, fragment.getArguments()));
    }

    /** The 3D view: it has no member to inject (its view model comes from the view-model map). */
    @Override
    public final void injectThreeDMapFragment(com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment fragment) {
    }

    /** The activity detail: its navigation goes through the fragment's own nav controller. */
    @Override
    public final void injectUserActivityDetailFragment(com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment fragment) {
        fragment.setThreeDTourButtonStateHolder(new ThreeDTourButtonStateHolder());
        fragment.setNavigationDelegate(new UserActivityNavigationDelegate(fragment));
        fragment.setSharingDelegate(new ShareDelegate());
        fragment.setPhotoLoader(new PhotoLoader() { });
        fragment.setThemeProvider(new AppThemeProvider());
        fragment.setPoiNavigationDelegate(new PoiNavigationDelegate(fragment));
    }

    /** The POI suggestions of an activity: it has no member to inject (its view model comes from the view-model map). */
    @Override
    public final void injectSuggestionsFragment(SuggestionsFragment fragment) {
    }

    /** Measuring a distance: it has no member to inject (its view model comes from the view-model map). */
    @Override
    public final void injectUtilMeasureDistanceBottomSheetFragment(com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment fragment) {
    }

    /** A tour's or recording's waypoint list: a waypoint's navigation goes to the device's navigation. */
    @Override
    public final void injectWaypointsFragment(com.brinefen.tour.waypoints.ui.WaypointsFragment fragment) {
        fragment.navigationDelegate = new WaypointNavigationDelegate(fragment);
    }

    /** The weather detail: its view model's factory (the one the view-model map holds). */
    @Override
    public final void injectWeatherDetailFragment(com.brinefen.tour.weather.ui.detail.WeatherDetailFragment fragment) {
        fragment.viewModelFactory = location -> WeatherDetailGraph.viewModel(appComponent, location);
    }

    /** The viewport-loading heatmap: no injected member (its view model comes from ScreenViewModelComponent). */
    @Override
    public final void injectHeatmapFragment(com.brinefen.tour.maps.ui.heatmap.HeatmapFragment fragment) {
    }

    /** The cut track sheet: no injected member (its screen builds its view model). */
    @Override
    public final void injectCutTrackFragment(com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment fragment) {
    }

    /** The search's top tours hint: the user settings it marks, and the startup's next step (assumed: it ends the start as the splash's finishStartup does). */
    @Override
    public final void inject(com.brinefen.tour.search.ui.TopToursHintBottomSheet sheet) {
        sheet.userSettingsRepository = (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get();
        sheet.startupNavigationDelegate = () -> activityComponent.startupNavigator().finishStartup();
    }

    /**
     * The offline map picker: a picked area's download (the offline areas' store and queue; PRO through the
     * billing delegate) and the map catalogue; its map repository and usage tracker are read by nothing.
     */
    @Override
    public final void inject(com.brinefen.tour.maps.ui.offline.picker.OfflineMapPickerFragment fragment) {
        fragment.downloadRepository = new DownloadRepository(OfflineMapStore.of(appComponent),
                new RegionDownloadQueue((androidx.room.RoomDatabase) appComponent.offlineTilesDatabaseProvider.get()),
                appComponent.billingDelegateProvider.get());
        fragment.mapSettings = (MapStyleRepository) appComponent.mapStyleRepositoryProvider.get();
        fragment.mapRepository = new MapRepository() { };
        fragment.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
    }

    /** The map choice: its purchase navigation. */
    @Override
    public final void injectLegendFragment(LegendFragment fragment) {
        fragment.billingNavigationDelegate = activityComponent.paywallNavigator();
    }

    /** The legend card has no members to inject. */
    @Override
    public final void injectMapSelectionFragment(MapSelectionFragment fragment) {
    }

    /** The log screen injects nothing (its view model comes from the view-model factory). */
    @Override
    public final void injectLogFragment(com.brinefen.tour.settings.ui.about.LogFragment fragment) {
    }
}
