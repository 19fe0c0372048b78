package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.brinefen.shared.authentication.ui.util.FacebookAuthActivity;
import com.brinefen.shared.peakFinder.ui.PeakFinderActivity;
import com.brinefen.tour.app.screen.main.MainActivity;
import com.brinefen.tour.rating.ui.RatingActivity;
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;

import java.util.Objects;

/**
 * Per-activity dependency component. Activity-scoped objects come from its own providers, and
 * everything else is fetched from appComponent on each call. Each getter casts the provider's
 * result, so a provider returning another type fails with ClassCastException at the call, not at
 * construction.
 */
public final class ActivityComponent implements AuthEntryPoint, ActivityEntryPoint, MarkerContract, LayerContract, ViewModelEntryPoint, ScreenEntryPoint, SourceContract, RatingListener, GpxImportEntryPoint, DependencyEntryPoint, CompositeEntryPoint, OverlayContract, ServiceEntryPoint, SharedEntryPoint, FeatureEntryPoint, MainActivityInjector {
   public final RetainedComponent module;
   public final ActivityComponent self;
   public final Activity activity;
   public final AppGraph appComponent;
   public final LazyProvider mainViewStateProvider;
   public final LazyProvider mainNavigatorProvider;
   public final LazyProvider peakFinderHelper;
   public final LazyProvider sharedStateHolder;
   public final LazyProvider lazyViewModelFactory;
   public final LazyProvider gpxImportHelper;
   public final LazyProvider mapStateProvider;
   public final LazyProvider serviceProvider8;
   public final LazyProvider serviceProvider9;
   public final LazyProvider serviceProvider10;
   public final LazyProvider serviceProvider11;
   public final LazyProvider serviceProvider12;
   public final LazyProvider serviceProvider13;
   public final LazyProvider serviceProvider14;
   public final LazyProvider serviceProvider15;
   public final LazyProvider serviceProvider16;
   public final LazyProvider serviceProvider17;
   public final LazyProvider serviceProvider18;
   public final LazyProvider serviceProvider19;
   public final LazyProvider serviceProvider20;
   public final LazyProvider serviceProvider21;
   public final LazyProvider serviceProvider22;
   public final LazyProvider serviceProvider23;
   public final LazyProvider serviceProvider24;
   public final LazyProvider serviceProvider25;
   public final LazyProvider serviceProvider26;
   public final LazyProvider serviceProvider27;
   public final LazyProvider serviceProvider28;
   public final LazyProvider serviceProvider29;
   public final LazyProvider serviceProvider30;
   public final LazyProvider serviceProvider31;

   /**
    * Every provider receives this before the constructor has assigned all fields. Nothing may call
    * get() on a provider while the constructor runs, because a provider resolved that early would
    * see null fields.
    */
   public ActivityComponent(AppGraph appComponent, RetainedComponent module, AppCompatActivity activity) {
      // self always equals this. createNavigator hands it to ServiceHost.
      this.self = this;
      this.appComponent = appComponent;
      this.module = module;
      this.activity = activity;
      // Providers are told apart only by their index, 0 to 30, and each index is used once. Field
      // names don't follow the index: serviceProvider11 gets 7 while serviceProvider8 gets 8, so
      // look a provider up by its index, not its name.
      this.peakFinderHelper = Formatter.provider(appComponent, module, this, 0);
      // Index 2 alone is built as a SwitchingProvider wrapped in CachedProviders.cached. Keep 2
      // out of the Formatter.provider calls.
      this.lazyViewModelFactory = CachedProviders.cached(new SwitchingProvider(appComponent, module, this, 2, (byte)0));
      this.sharedStateHolder = Formatter.provider(appComponent, module, this, 1);
      this.mapStateProvider = Formatter.provider(appComponent, module, this, 3);
      this.mainViewStateProvider = Formatter.provider(appComponent, module, this, 4);
      this.mainNavigatorProvider = Formatter.provider(appComponent, module, this, 5);
      this.gpxImportHelper = Formatter.provider(appComponent, module, this, 6);
      this.serviceProvider11 = Formatter.provider(appComponent, module, this, 7);
      this.serviceProvider8 = Formatter.provider(appComponent, module, this, 8);
      this.serviceProvider9 = Formatter.provider(appComponent, module, this, 9);
      this.serviceProvider10 = Formatter.provider(appComponent, module, this, 10);
      this.serviceProvider12 = Formatter.provider(appComponent, module, this, 11);
      this.serviceProvider13 = Formatter.provider(appComponent, module, this, 12);
      this.serviceProvider14 = Formatter.provider(appComponent, module, this, 13);
      this.serviceProvider15 = Formatter.provider(appComponent, module, this, 14);
      this.serviceProvider16 = Formatter.provider(appComponent, module, this, 15);
      this.serviceProvider17 = Formatter.provider(appComponent, module, this, 16);
      this.serviceProvider18 = Formatter.provider(appComponent, module, this, 17);
      this.serviceProvider19 = Formatter.provider(appComponent, module, this, 18);
      this.serviceProvider20 = Formatter.provider(appComponent, module, this, 19);
      this.serviceProvider21 = Formatter.provider(appComponent, module, this, 20);
      this.serviceProvider22 = Formatter.provider(appComponent, module, this, 21);
      this.serviceProvider23 = Formatter.provider(appComponent, module, this, 22);
      this.serviceProvider24 = Formatter.provider(appComponent, module, this, 23);
      this.serviceProvider25 = Formatter.provider(appComponent, module, this, 24);
      this.serviceProvider26 = Formatter.provider(appComponent, module, this, 25);
      this.serviceProvider27 = Formatter.provider(appComponent, module, this, 26);
      this.serviceProvider28 = Formatter.provider(appComponent, module, this, 27);
      this.serviceProvider29 = Formatter.provider(appComponent, module, this, 28);
      this.serviceProvider30 = Formatter.provider(appComponent, module, this, 29);
      this.serviceProvider31 = Formatter.provider(appComponent, module, this, 30);
   }

   @Override
   public final SettingsRepository getSettingsStore() {
      return (SettingsRepository)this.appComponent.settingsRepositoryProvider.get();
   }

   @Override
   public final SettingsStore getLocationProvider() {
      return (SettingsStore)this.appComponent.settingsStoreProvider.get();
   }

   @Override
   public final AppDependencies getNetworkClient() {
      return (AppDependencies)this.appComponent.appDependenciesProvider.get();
   }

   @Override
   public final LocationFlow getBillingClient() {
      return (LocationFlow)this.appComponent.locationFlowProvider.get();
   }

   /**
    * Returns a new CompositeProvider on each call, built from a new view model map and a new
    * MapLocationComponent.
    */
   @Override
   public final CompositeProvider createCompositeProvider() {
      ViewModelMap viewModelMap = this.createViewModelMap();
      MapLocationComponent locationComponent = new MapLocationComponent(this.appComponent, this.module);
      return new CompositeProvider(viewModelMap, locationComponent);
   }

   @Override
   public final AnalyticsTracker getAnalyticsTracker() {
      return (AnalyticsTracker)this.appComponent.analyticsTrackerProvider.get();
   }

   @Override
   public final PreferencesHelper getPreferencesHelper() {
      return (PreferencesHelper)this.appComponent.preferencesHelperProvider.get();
   }

   @Override
   public final Repository getDatabase() {
      return (Repository)this.appComponent.repositoryProvider.get();
   }

   @Override
   public final PageActions getLocationRepository() {
      return (PageActions)this.appComponent.pageActionsProvider.get();
   }

   /**
    * Builds a new map with all 122 puts on every call, including each call from
    * createCompositeProvider. Nothing is cached.
    */
   @Override
   public final ViewModelMap createViewModelMap() {
      // 122 is the expected size given to the builder and equals the number of keys put below: 19
      // in the block with field reads plus 103 after it. Change it with every key added or
      // removed.
      NullableSerializers.checkNonNegative(122, "expectedSize");
      KeyMapBuilder builder = new KeyMapBuilder(122);
      // Static field reads are kept for their class initialization side effects.
      int keyIndex = DurationConverter.keyIndex;
      // Every value is Boolean.TRUE, so the map only records which keys are present. Keys match as
      // exact strings, short and fully qualified alike.
      Boolean present = Boolean.TRUE;
      builder.put("c1", present);
      keyIndex = FlagConstants.keyIndex;
      builder.put("fi", present);
      keyIndex = OffsetConstants.keyIndex;
      builder.put("ud0", present);
      keyIndex = ViewIds.keyIndex;
      builder.put("zo0", present);
      keyIndex = StyleConstants.keyIndex;
      builder.put("com.brinefen.tour.weather.ui.avalancheWarning.a", present);
      keyIndex = TypeCodes.keyIndex;
      builder.put("we1", present);
      keyIndex = SizeConstants.keyIndex;
      builder.put("com.brinefen.shared.billing.ui.BillingScreenViewModel", present);
      keyIndex = DurationConverter.keyIndex;
      builder.put("vw1", present);
      keyIndex = PriorityConstants.keyIndex;
      builder.put("n32", present);
      keyIndex = StateCodes.keyIndex;
      builder.put("a53", present);
      keyIndex = ViewIds.keyIndex;
      builder.put("com.brinefen.tour.poi.ui.contwise.photos.a", present);
      keyIndex = SizeConstants.keyIndex;
      builder.put("com.brinefen.tour.poi.ui.contwise.a", present);
      keyIndex = ModeConstants.keyIndex;
      builder.put("ph3", present);
      keyIndex = NullableSerializers.keyIndex;
      builder.put("cr3", present);
      keyIndex = LimitConstants.keyIndex;
      builder.put("qs3", present);
      keyIndex = OrderConstants.keyIndex;
      builder.put("du3", present);
      keyIndex = ModeConstants.keyIndex;
      builder.put("og4", present);
      keyIndex = ViewIds.keyIndex;
      builder.put("fv4", present);
      keyIndex = SizeConstants.keyIndex;
      builder.put("com.brinefen.tour.discovery.ui.collection.e", present);
      keyIndex = LevelConstants.keyIndex;
      builder.put("c05", present);
      // The field reads end after LevelConstants. The remaining keys are put without one.
      builder.put("ig5", present);
      builder.put("com.brinefen.tour.elevationGraph.ui.e", present);
      builder.put("t76", present);
      builder.put("sb6", present);
      builder.put("vc6", present);
      builder.put("com.brinefen.tour.onboarding.ui.featureAnnouncement.a", present);
      builder.put("gk6", present);
      builder.put("uz6", present);
      builder.put("ma7", present);
      builder.put("tb7", present);
      builder.put("com.brinefen.tour.geoObject.ui.a", present);
      builder.put("com.brinefen.tour.geoObject.ui.photos.a", present);
      builder.put("com.brinefen.tour.settings.ui.gpximport.f", present);
      builder.put("ix7", present);
      builder.put("l28", present);
      builder.put("com.brinefen.shared.weather.ui.incaRadar.IncaRadarViewModel", present);
      builder.put("vk8", present);
      builder.put("dq9", present);
      builder.put("ft9", present);
      builder.put("i8a", present);
      builder.put("iaa", present);
      builder.put("iha", present);
      builder.put("ria", present);
      builder.put("jla", present);
      builder.put("ksa", present);
      builder.put("teb", present);
      builder.put("wkb", present);
      builder.put("fmb", present);
      builder.put("job", present);
      builder.put("u1c", present);
      builder.put("t4c", present);
      builder.put("jbc", present);
      builder.put("bdc", present);
      builder.put("ofc", present);
      builder.put("xic", present);
      builder.put("mrc", present);
      builder.put("s0d", present);
      builder.put("b1d", present);
      builder.put("hcd", present);
      builder.put("mid", present);
      builder.put("zjd", present);
      builder.put("gpd", present);
      builder.put("gqd", present);
      builder.put("oxd", present);
      builder.put("hyd", present);
      builder.put("wyd", present);
      builder.put("com.brinefen.tour.poi.ui.detail.photos.a", present);
      builder.put("ozd", present);
      builder.put("com.brinefen.shared.weather.ui.precipitation.precipitationDetail.PrecipitationDetailViewModel", present);
      builder.put("com.brinefen.shared.weather.ui.precipitation.precipitationPager.PrecipitationPagerViewModel", present);
      builder.put("o8e", present);
      builder.put("dde", present);
      builder.put("com.brinefen.tour.billing.ui.survey.e", present);
      builder.put("gle", present);
      builder.put("v4f", present);
      builder.put("w3g", present);
      builder.put("com.brinefen.tour.search.ui.preview.a", present);
      builder.put("qmg", present);
      builder.put("stg", present);
      builder.put("qzg", present);
      builder.put("ueh", present);
      builder.put("wqh", present);
      builder.put("brh", present);
      builder.put("com.brinefen.tour.maps.ui.threeDMap.a", present);
      builder.put("com.brinefen.tour.tour.ui.detail.edit.a", present);
      builder.put("b1j", present);
      builder.put("com.brinefen.tour.tour.ui.detail.a", present);
      builder.put("com.brinefen.tour.tour.ui.detail.photos.a", present);
      builder.put("com.brinefen.tour.tour.ui.detail.photos.b", present);
      builder.put("y9j", present);
      builder.put("fij", present);
      builder.put("upj", present);
      builder.put("arj", present);
      builder.put("gtj", present);
      builder.put("puj", present);
      builder.put("p1k", present);
      builder.put("kbk", present);
      builder.put("com.brinefen.tour.userActivity.ui.detail.comment.a", present);
      builder.put("xlk", present);
      builder.put("com.brinefen.tour.userActivity.ui.detail.a", present);
      builder.put("com.brinefen.tour.userActivity.ui.detail.photos.a", present);
      builder.put("c0l", present);
      builder.put("r0l", present);
      builder.put("t4l", present);
      builder.put("kbl", present);
      builder.put("pbl", present);
      builder.put("hcl", present);
      builder.put("fql", present);
      builder.put("com.brinefen.tour.waypoints.ui.a", present);
      builder.put("com.brinefen.tour.weather.ui.detail.a", present);
      builder.put("nxl", present);
      builder.put("zzl", present);
      builder.put("com.brinefen.shared.weather.ui.weatherRadar.WeatherRadarViewModel", present);
      builder.put("r4m", present);
      builder.put("m5m", present);
      builder.put("com.brinefen.tour.tour.ui.detail.webcams.detail.a", present);
      builder.put("com.brinefen.shared.webcams.ui.overview.WebcamOverviewScreenViewModel", present);
      builder.put("com.brinefen.shared.webcams.ui.WebcamPagerViewModel", present);
      builder.put("y8m", present);
      builder.put("com.brinefen.shared.webcams.ui.WebcamVideoPlaybackViewModel", present);
      builder.put("com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.a", present);
      builder.put("orm", present);
      KeyMap keyMap = builder.build();
      return new ViewModelMap(keyMap);
   }

   @Override
   public final RouteService getRouteService() {
      return (RouteService)this.appComponent.routeServiceProvider.get();
   }

   @Override
   public final ActivityRepository2 getWeatherService() {
      return (ActivityRepository2)this.appComponent.activityRepositoryProvider.get();
   }

   @Override
   public final void injectFacebookAuth(FacebookAuthActivity activity) {
      Context context = this.appComponent.applicationModule.context;
      // Both arguments are string resource ids. If either lookup returns null, requireNonNull
      // throws NullPointerException and facebookSignInConfig stays unassigned.
      activity.facebookSignInConfig = new FacebookAuthConfig(Objects.requireNonNull(context.getString(2132017864)),
            Objects.requireNonNull(context.getString(2132017866)));
   }

   /**
    * The session manager and the sync helper come from the same sharedStateHolder provider, so
    * whatever it supplies must be castable to both types.
    */
   @Override
   public final SessionManager getSessionManager() {
      return (SessionManager)this.sharedStateHolder.get();
   }

   @Override
   public final StorageManager getStorageManager() {
      return (StorageManager)this.appComponent.storageManagerProvider.get();
   }

   @Override
   public final StateHolder9 getNotificationManager() {
      return (StateHolder9)this.appComponent.stateHolderProvider.get();
   }

   @Override
   public final Provider4 getPermissionChecker() {
      return (Provider4)this.appComponent.permissionCheckerProvider.get();
   }

   @Override
   public final void onRatingRequested(RatingActivity activity) {
      activity.videoBufferQueue = (VideoBufferQueue)this.appComponent.videoBufferQueue.get();
   }

   /**
    * Only mainViewState and mainNavigator come from this component's providers. Every other field
    * is taken from appComponent.
    */
   @Override
   public final void injectMainActivity(MainActivity activity) {
      AppGraph appComponent = this.appComponent;
      activity.userSettingsRepository = (UserSettingsRepository)appComponent.analyticsTrackerProvider.get();
      activity.mainMapProjectionStateHolder = (MainMapProjectionStateHolder)appComponent.stateHolderProvider.get();
      activity.usageTracker = (UsageTracker)appComponent.sessionServiceProvider.get();
      activity.userProperty = (UserProperty)appComponent.userStoreProvider.get();
      activity.mapFullscreenStateHolder = (MapFullscreenStateHolder)appComponent.routeServiceProvider.get();
      activity.startupStateHolder = (StartupStateHolder)appComponent.routeManagerProvider.get();
      activity.billingDelegate = (BillingDelegate)appComponent.appConfigProvider.get();
      activity.billingNavigationDelegate = (BillingNavigationDelegate)this.mainViewStateProvider.get();
      activity.startupNavigationDelegate = (StartupNavigationDelegate)this.mainNavigatorProvider.get();
      activity.deepLinkActionExecutor = (DeepLinkActionExecutor)appComponent.connectionMonitorProvider.get();
      activity.deepLinkUserLinker = (DeepLinkUserLinker)appComponent.mainDialogsProvider.get();
   }

   @Override
   public final void injectGpxImport(GpxImportActivity activity) {
      activity.importSettings = (RangeListener2)this.gpxImportHelper.get();
   }

   /**
    * The image loader is supplied by mapStateProvider, index 3.
    */
   @Override
   public final ImageLoader getImageLoader() {
      return (ImageLoader)this.mapStateProvider.get();
   }

   @Override
   public final ImageErrorListener createTourCache() {
      return new ImageErrorListener((TourCache)this.appComponent.tourCacheProvider.get());
   }

   @Override
   public final void injectPeakFinder(PeakFinderActivity activity) {
      activity.resultListener = (ResultListener3)this.peakFinderHelper.get();
   }

   /**
    * This uses the same provider as getSessionManager, so the same cast rule applies.
    */
   @Override
   public final SyncHelper getSyncHelper() {
      return (SyncHelper)this.sharedStateHolder.get();
   }

   /**
    * Calls a method on appComponent instead of going through a provider field.
    */
   @Override
   public final PoiSyncRepository getUserContext() {
      return this.appComponent.poiSyncRepository();
   }

   /**
    * Creates a new MapLocationComponent on every call.
    */
   @Override
   public final MapLocationComponent createFactory() {
      return new MapLocationComponent(this.appComponent, this.module);
   }

   @Override
   public final ServiceHost createNavigator() {
      // Each call builds a new ServiceHost from the same appComponent, module and self.
      return new ServiceHost(this.appComponent, this.module, this.self, (byte)2);
   }
}
