/*
 * Builds and hands out the providers for one view-model scope, using an AppGraph and a
 * RetainedComponent passed in by the caller. The constructor creates one provider for each integer
 * id from 0 to 124, each id used exactly once. Most are plain SwitchingProvider objects; the rest
 * come from HashUtil.createLazyProvider, and one is wrapped by ProviderCaches.memoize.
 * viewModelProviders and lazyViewModelProviders publish them as two string-keyed ClassKeyMaps: the
 * first holds 76 provider objects, the second holds the values returned by get on 46 lazy
 * providers. The create methods assemble repositories, task lists and dependency bundles from
 * objects read through component, building new wrapper objects on every call.
 */
package unnamed;

import kotlin.collections.EmptySet;
import dagger.hilt.android.components.ViewModelComponent;
import com.google.accompanist.permissions.PermissionState;
import coil3.network.ConnectivityChecker;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import android.content.Context;

import com.brinefen.shared.weather.impl.common.database.WeatherDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Every field is public and final and is assigned only in the constructor, so an instance keeps
 * the same provider objects for its whole life; the two overridden map methods only read them.
 */
public final class ViewModelModule extends ViewModelComponent {
    /**
     * The application-level graph that every create method reads from; the constructor only stores
     * it and passes it to the providers, and reads of its providers happen when a create method
     * runs.
     */
    public final AppGraph component;
    /**
     * Scope-level state handed to the constructor and kept for the lifetime of this instance.
     */
    public final ViewModelState context;
    /**
     * The SwitchingProvider fields from here down to yearlyReviewListViewModel are published as-is
     * by viewModelProviders. The three LazyProvider fields declared among them are left out of
     * that map.
     */
    public final SwitchingProvider aboutViewModel;
    public final SwitchingProvider fiProvider;
    public final SwitchingProvider peakFinderViewModel;
    public final SwitchingProvider we1Provider;
    public final SwitchingProvider vw1Provider;
    public final SwitchingProvider scopedViewModel;
    public final SwitchingProvider controller;
    public final SwitchingProvider ph3Provider;
    public final SwitchingProvider timedStateHolder;
    public final SwitchingProvider qs3Provider;
    public final SwitchingProvider datePickerViewModel;
    public final SwitchingProvider fv4Provider;
    public final SwitchingProvider collectionViewModel;
    public final SwitchingProvider discoveryViewModel;
    public final SwitchingProvider t76Provider;
    public final SwitchingProvider startupViewModel;
    public final SwitchingProvider gk6Provider;
    public final SwitchingProvider viewModelHolder;
    public final SwitchingProvider tb7Provider;
    public final SwitchingProvider gpxImportViewModel;
    public final SwitchingProvider lazyStateOwner;
    public final SwitchingProvider heatmapViewModel;
    public final SwitchingProvider animatedTogglePresenter;
    public final SwitchingProvider dq9Provider;
    public final SwitchingProvider remoteFetcher;
    public final SwitchingProvider searchViewModel;
    /**
     * Created from SwitchingProvider id 27 and stored through ProviderCaches.memoize, the only
     * field wrapped that way. createStartupBundle reads it twice to build two StateTask objects,
     * and it has no key in either published map.
     */
    public final LazyProvider taskStateProvider;
    public final SwitchingProvider locationPermissionViewModel;
    public final SwitchingProvider riaProvider;
    public final SwitchingProvider jlaProvider;
    public final SwitchingProvider boundsViewModel;
    public final SwitchingProvider itemListViewModel;
    public final SwitchingProvider exportController;
    public final SwitchingProvider myTourRatingsViewModel;
    public final SwitchingProvider jobProvider;
    public final SwitchingProvider notificationController;
    public final SwitchingProvider eventStateViewModel;
    public final SwitchingProvider filterViewModel;
    public final SwitchingProvider offlineAreaPickerViewModel;
    /**
     * Made by HashUtil.createLazyProvider with id 40 rather than as a bare SwitchingProvider, and
     * absent from both maps, unlike the fields around it.
     */
    public final LazyProvider offlineMapsDependencyProvider;
    public final SwitchingProvider offlineMapsViewModel;
    public final SwitchingProvider onboardingViewModel;
    public final SwitchingProvider s0dProvider;
    public final SwitchingProvider b1dProvider;
    public final SwitchingProvider midProvider;
    public final SwitchingProvider tourPickerState;
    public final SwitchingProvider gpdProvider;
    public final SwitchingProvider configHolder;
    public final SwitchingProvider hydProvider;
    public final SwitchingProvider wydProvider;
    public final SwitchingProvider tourViewModel;
    public final SwitchingProvider ddeProvider;
    public final SwitchingProvider surveyViewModel;
    public final SwitchingProvider lazyHolder;
    public final SwitchingProvider planningViewModel;
    /**
     * Made by HashUtil.createLazyProvider with id 56 and absent from both maps, the same pattern
     * as offlineMapsDependencyProvider.
     */
    public final LazyProvider searchDependencyProvider;
    public final SwitchingProvider searchViewModel2;
    public final SwitchingProvider navigationViewModel;
    public final SwitchingProvider tourStatsViewModel;
    public final SwitchingProvider statisticViewModel;
    public final SwitchingProvider b1jProvider;
    public final SwitchingProvider activityViewModel;
    public final SwitchingProvider upjProvider;
    public final SwitchingProvider sensorViewModel;
    public final SwitchingProvider peakLogViewModel;
    public final SwitchingProvider trainingZoneViewModel;
    public final SwitchingProvider p1kProvider;
    public final SwitchingProvider createAccountViewModel;
    public final SwitchingProvider activityDetailData;
    public final SwitchingProvider userActivityDetailViewModel;
    public final SwitchingProvider activityOverviewViewModel;
    public final SwitchingProvider loginViewModel;
    public final SwitchingProvider locationViewModel;
    public final SwitchingProvider scopedViewModel2;
    public final SwitchingProvider measureDistanceViewModel;
    public final SwitchingProvider stateCollector;
    public final SwitchingProvider tourRepositoryHolder;
    public final SwitchingProvider scopedViewModel3;
    public final SwitchingProvider yearlyReviewListViewModel;
    /**
     * From here to the end, the fields are LazyProvider objects with ids 79 through 124 in
     * declaration order. lazyViewModelProviders calls get on every one of them each time it runs.
     */
    public final LazyProvider zo0Provider;
    public final LazyProvider avalancheRegionWarningViewModel;
    public final LazyProvider billingScreenViewModel;
    public final LazyProvider contwisePhotosViewModel;
    public final LazyProvider contwisePoiViewModel;
    public final LazyProvider userActivityViewModel;
    public final LazyProvider themeValueHolder;
    public final LazyProvider elevationGraphStateHolder;
    public final LazyProvider favoritesSyncViewModel;
    public final LazyProvider featureAnnouncementViewModel;
    public final LazyProvider appComponentHolder;
    public final LazyProvider geoObjectDetailViewModel;
    public final LazyProvider geoObjectPhotosViewModel;
    public final LazyProvider incaRadarViewModel;
    public final LazyProvider iaaProvider;
    public final LazyProvider offlineAreaDetailViewModel;
    public final LazyProvider hcdProvider;
    public final LazyProvider gqdProvider;
    public final LazyProvider poiPhotosViewModel;
    public final LazyProvider routeRowsViewModel;
    public final LazyProvider precipitationDetailViewModel;
    public final LazyProvider precipitationPagerViewModel;
    public final LazyProvider feedbackData;
    public final LazyProvider searchTourPreviewViewModel;
    public final LazyProvider connectionStatusViewModel;
    public final LazyProvider bitmapNode;
    public final LazyProvider threeDMapViewModel;
    public final LazyProvider tourDetailEditViewModel;
    public final LazyProvider tourDetailViewModel;
    public final LazyProvider tourNearbyUserPhotosViewModel;
    public final LazyProvider tourPhotosViewModel;
    public final LazyProvider ratingTourDetailViewModel;
    public final LazyProvider userActivityCommentViewModel;
    public final LazyProvider userActivityPhotosViewModel;
    public final LazyProvider filterStateHolder;
    public final LazyProvider waypointsViewModel;
    public final LazyProvider weatherDetailViewModel;
    public final LazyProvider weatherRadarViewModel;
    public final LazyProvider requestUseCase;
    public final LazyProvider m5mProvider;
    public final LazyProvider webcamDetailViewModel;
    public final LazyProvider webcamOverviewScreenViewModel;
    public final LazyProvider webcamPagerViewModel;
    public final LazyProvider itemListViewModel2;
    public final LazyProvider webcamVideoPlaybackViewModel;
    public final LazyProvider yearlyReviewViewModel;

    /**
     * Assigns component and context first, then creates every provider with the same appGraph and
     * retainedComponent plus this instance. Java assigns final fields in textual order, so a
     * provider that read a field of this class during its own construction would see null for any
     * field not yet assigned.
     */
    public ViewModelModule(AppGraph appGraph, RetainedComponent retainedComponent, ViewModelState context) {
        this.component = appGraph;
        this.context = context;
        // Among providers of the same kind, the id is the only argument that differs. The trailing
        // byte is always 1 for SwitchingProvider, and the lazy ones take no such argument.
        this.aboutViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 0, (byte) 1);
        this.fiProvider = new SwitchingProvider(appGraph, retainedComponent, this, 1, (byte) 1);
        this.peakFinderViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 2, (byte) 1);
        this.we1Provider = new SwitchingProvider(appGraph, retainedComponent, this, 3, (byte) 1);
        this.vw1Provider = new SwitchingProvider(appGraph, retainedComponent, this, 4, (byte) 1);
        this.scopedViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 5, (byte) 1);
        this.controller = new SwitchingProvider(appGraph, retainedComponent, this, 6, (byte) 1);
        this.ph3Provider = new SwitchingProvider(appGraph, retainedComponent, this, 7, (byte) 1);
        this.timedStateHolder = new SwitchingProvider(appGraph, retainedComponent, this, 8, (byte) 1);
        this.qs3Provider = new SwitchingProvider(appGraph, retainedComponent, this, 9, (byte) 1);
        this.datePickerViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 10, (byte) 1);
        this.fv4Provider = new SwitchingProvider(appGraph, retainedComponent, this, 11, (byte) 1);
        this.collectionViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 12, (byte) 1);
        this.discoveryViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 13, (byte) 1);
        this.t76Provider = new SwitchingProvider(appGraph, retainedComponent, this, 14, (byte) 1);
        this.startupViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 15, (byte) 1);
        this.gk6Provider = new SwitchingProvider(appGraph, retainedComponent, this, 16, (byte) 1);
        this.viewModelHolder = new SwitchingProvider(appGraph, retainedComponent, this, 17, (byte) 1);
        this.tb7Provider = new SwitchingProvider(appGraph, retainedComponent, this, 18, (byte) 1);
        this.gpxImportViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 19, (byte) 1);
        this.lazyStateOwner = new SwitchingProvider(appGraph, retainedComponent, this, 20, (byte) 1);
        this.heatmapViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 21, (byte) 1);
        this.animatedTogglePresenter = new SwitchingProvider(appGraph, retainedComponent, this, 22, (byte) 1);
        this.dq9Provider = new SwitchingProvider(appGraph, retainedComponent, this, 23, (byte) 1);
        this.remoteFetcher = new SwitchingProvider(appGraph, retainedComponent, this, 24, (byte) 1);
        this.searchViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 25, (byte) 1);
        // Id 27 is created before id 26 because construction follows field declaration order, not
        // id order. taskStateProvider is declared ahead of locationPermissionViewModel.
        this.taskStateProvider = ProviderCaches.memoize(new SwitchingProvider(appGraph, retainedComponent, this, 27, (byte) 1));
        // Id 26 is created after the memoized id 27, but it is published in the map right after id
        // 25.
        this.locationPermissionViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 26, (byte) 1);
        this.riaProvider = new SwitchingProvider(appGraph, retainedComponent, this, 28, (byte) 1);
        this.jlaProvider = new SwitchingProvider(appGraph, retainedComponent, this, 29, (byte) 1);
        this.boundsViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 30, (byte) 1);
        this.itemListViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 31, (byte) 1);
        this.exportController = new SwitchingProvider(appGraph, retainedComponent, this, 32, (byte) 1);
        this.myTourRatingsViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 33, (byte) 1);
        this.jobProvider = new SwitchingProvider(appGraph, retainedComponent, this, 34, (byte) 1);
        this.notificationController = new SwitchingProvider(appGraph, retainedComponent, this, 35, (byte) 1);
        this.eventStateViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 36, (byte) 1);
        this.filterViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 37, (byte) 1);
        this.offlineAreaPickerViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 38, (byte) 1);
        // Id 40 is created ahead of id 39 in the same way, and it goes through
        // HashUtil.createLazyProvider instead of the SwitchingProvider constructor.
        this.offlineMapsDependencyProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 40);
        // Id 39 is the provider published under the key xic.
        this.offlineMapsViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 39, (byte) 1);
        this.onboardingViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 41, (byte) 1);
        this.s0dProvider = new SwitchingProvider(appGraph, retainedComponent, this, 42, (byte) 1);
        this.b1dProvider = new SwitchingProvider(appGraph, retainedComponent, this, 43, (byte) 1);
        this.midProvider = new SwitchingProvider(appGraph, retainedComponent, this, 44, (byte) 1);
        this.tourPickerState = new SwitchingProvider(appGraph, retainedComponent, this, 45, (byte) 1);
        this.gpdProvider = new SwitchingProvider(appGraph, retainedComponent, this, 46, (byte) 1);
        this.configHolder = new SwitchingProvider(appGraph, retainedComponent, this, 47, (byte) 1);
        this.hydProvider = new SwitchingProvider(appGraph, retainedComponent, this, 48, (byte) 1);
        this.wydProvider = new SwitchingProvider(appGraph, retainedComponent, this, 49, (byte) 1);
        this.tourViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 50, (byte) 1);
        this.ddeProvider = new SwitchingProvider(appGraph, retainedComponent, this, 51, (byte) 1);
        this.surveyViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 52, (byte) 1);
        this.lazyHolder = new SwitchingProvider(appGraph, retainedComponent, this, 53, (byte) 1);
        this.planningViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 54, (byte) 1);
        // Id 56 is created before id 55, again following declaration order. Like id 40, it is a
        // lazy provider kept out of the maps.
        this.searchDependencyProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 56);
        // Id 55 is the provider published under the key qmg.
        this.searchViewModel2 = new SwitchingProvider(appGraph, retainedComponent, this, 55, (byte) 1);
        this.navigationViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 57, (byte) 1);
        this.tourStatsViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 58, (byte) 1);
        this.statisticViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 59, (byte) 1);
        this.b1jProvider = new SwitchingProvider(appGraph, retainedComponent, this, 60, (byte) 1);
        this.activityViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 61, (byte) 1);
        this.upjProvider = new SwitchingProvider(appGraph, retainedComponent, this, 62, (byte) 1);
        this.sensorViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 63, (byte) 1);
        this.peakLogViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 64, (byte) 1);
        this.trainingZoneViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 65, (byte) 1);
        this.p1kProvider = new SwitchingProvider(appGraph, retainedComponent, this, 66, (byte) 1);
        this.createAccountViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 67, (byte) 1);
        this.activityDetailData = new SwitchingProvider(appGraph, retainedComponent, this, 68, (byte) 1);
        this.userActivityDetailViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 69, (byte) 1);
        this.activityOverviewViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 70, (byte) 1);
        this.loginViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 71, (byte) 1);
        this.locationViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 72, (byte) 1);
        this.scopedViewModel2 = new SwitchingProvider(appGraph, retainedComponent, this, 73, (byte) 1);
        this.measureDistanceViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 74, (byte) 1);
        this.stateCollector = new SwitchingProvider(appGraph, retainedComponent, this, 75, (byte) 1);
        this.tourRepositoryHolder = new SwitchingProvider(appGraph, retainedComponent, this, 76, (byte) 1);
        this.scopedViewModel3 = new SwitchingProvider(appGraph, retainedComponent, this, 77, (byte) 1);
        // Id 78 is the last SwitchingProvider. Ids 0 to 78 give 79 providers, three of which are
        // not SwitchingProvider fields published by viewModelProviders.
        this.yearlyReviewListViewModel = new SwitchingProvider(appGraph, retainedComponent, this, 78, (byte) 1);
        // From id 79 on, every provider is made by HashUtil.createLazyProvider. These are exactly
        // the 46 entries that lazyViewModelProviders reads.
        this.zo0Provider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 79);
        this.avalancheRegionWarningViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 80);
        this.billingScreenViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 81);
        this.contwisePhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 82);
        this.contwisePoiViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 83);
        this.userActivityViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 84);
        this.themeValueHolder = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 85);
        this.elevationGraphStateHolder = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 86);
        this.favoritesSyncViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 87);
        this.featureAnnouncementViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 88);
        this.appComponentHolder = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 89);
        this.geoObjectDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 90);
        this.geoObjectPhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 91);
        this.incaRadarViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 92);
        this.iaaProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 93);
        this.offlineAreaDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 94);
        this.hcdProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 95);
        this.gqdProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 96);
        this.poiPhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 97);
        this.routeRowsViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 98);
        this.precipitationDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 99);
        this.precipitationPagerViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 100);
        this.feedbackData = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 101);
        this.searchTourPreviewViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 102);
        this.connectionStatusViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 103);
        this.bitmapNode = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 104);
        this.threeDMapViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 105);
        this.tourDetailEditViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 106);
        this.tourDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 107);
        this.tourNearbyUserPhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 108);
        this.tourPhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 109);
        this.ratingTourDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 110);
        this.userActivityCommentViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 111);
        this.userActivityPhotosViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 112);
        this.filterStateHolder = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 113);
        this.waypointsViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 114);
        this.weatherDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 115);
        this.weatherRadarViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 116);
        this.requestUseCase = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 117);
        this.m5mProvider = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 118);
        this.webcamDetailViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 119);
        this.webcamOverviewScreenViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 120);
        this.webcamPagerViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 121);
        this.itemListViewModel2 = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 122);
        this.webcamVideoPlaybackViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 123);
        this.yearlyReviewViewModel = HashUtil.createLazyProvider(appGraph, retainedComponent, this, 124);
    }

    /**
     * Builds a new ClassKeyMap on each call, mapping 76 string keys to the SwitchingProvider
     * objects themselves. It never calls get, so no provided object is created here. The providers
     * with ids 27, 40 and 56 are left out, which is why 79 ids from 0 to 78 yield 76 entries.
     */
    @Override
    public final ClassKeyMap viewModelProviders() {
        // The expected size is checked before the builder is created; 76 equals the number of put
        // calls below.
        ArgChecks.checkNonNegative(76, "expectedSize");
        FrozenMapBuilder builder = new FrozenMapBuilder(76);
        // Entries follow id order from 0 upward, so the n-th put is the provider with id n up to
        // id 26. After that, the skipped ids shift the positions.
        builder.put("c1", aboutViewModel);
        builder.put("fi", fiProvider);
        builder.put("ud0", peakFinderViewModel);
        builder.put("we1", we1Provider);
        builder.put("vw1", vw1Provider);
        builder.put("n32", scopedViewModel);
        builder.put("a53", controller);
        builder.put("ph3", ph3Provider);
        builder.put("cr3", timedStateHolder);
        builder.put("qs3", qs3Provider);
        builder.put("og4", datePickerViewModel);
        builder.put("fv4", fv4Provider);
        // Keys are used verbatim; some are short strings and some are dotted names like this one.
        // Every key in this method is distinct.
        builder.put("com.brinefen.tour.discovery.ui.collection.e", collectionViewModel);
        builder.put("c05", discoveryViewModel);
        builder.put("t76", t76Provider);
        builder.put("vc6", startupViewModel);
        builder.put("gk6", gk6Provider);
        builder.put("uz6", viewModelHolder);
        builder.put("tb7", tb7Provider);
        builder.put("com.brinefen.tour.settings.ui.gpximport.f", gpxImportViewModel);
        builder.put("ix7", lazyStateOwner);
        builder.put("l28", heatmapViewModel);
        builder.put("vk8", animatedTogglePresenter);
        builder.put("dq9", dq9Provider);
        builder.put("ft9", remoteFetcher);
        // Id 25; the next put jumps past the memoized id 27.
        builder.put("i8a", searchViewModel);
        // Id 26 directly follows id 25; id 27, held in taskStateProvider, gets no entry.
        builder.put("iha", locationPermissionViewModel);
        builder.put("ria", riaProvider);
        builder.put("jla", jlaProvider);
        builder.put("ksa", boundsViewModel);
        builder.put("teb", itemListViewModel);
        builder.put("wkb", exportController);
        builder.put("fmb", myTourRatingsViewModel);
        builder.put("job", jobProvider);
        builder.put("u1c", notificationController);
        builder.put("t4c", eventStateViewModel);
        builder.put("jbc", filterViewModel);
        builder.put("ofc", offlineAreaPickerViewModel);
        // Id 39 under xic; id 40, offlineMapsDependencyProvider, is skipped.
        builder.put("xic", offlineMapsViewModel);
        builder.put("mrc", onboardingViewModel);
        builder.put("s0d", s0dProvider);
        builder.put("b1d", b1dProvider);
        builder.put("mid", midProvider);
        builder.put("zjd", tourPickerState);
        builder.put("gpd", gpdProvider);
        builder.put("oxd", configHolder);
        builder.put("hyd", hydProvider);
        builder.put("wyd", wydProvider);
        builder.put("o8e", tourViewModel);
        builder.put("dde", ddeProvider);
        builder.put("com.brinefen.tour.billing.ui.survey.e", surveyViewModel);
        builder.put("gle", lazyHolder);
        builder.put("w3g", planningViewModel);
        // Id 55 under qmg; id 56, searchDependencyProvider, is skipped.
        builder.put("qmg", searchViewModel2);
        builder.put("qzg", navigationViewModel);
        builder.put("wqh", tourStatsViewModel);
        builder.put("brh", statisticViewModel);
        builder.put("b1j", b1jProvider);
        builder.put("fij", activityViewModel);
        builder.put("upj", upjProvider);
        builder.put("arj", sensorViewModel);
        builder.put("gtj", peakLogViewModel);
        builder.put("puj", trainingZoneViewModel);
        builder.put("p1k", p1kProvider);
        builder.put("kbk", createAccountViewModel);
        builder.put("xlk", activityDetailData);
        builder.put("com.brinefen.tour.userActivity.ui.detail.a", userActivityDetailViewModel);
        builder.put("c0l", activityOverviewViewModel);
        builder.put("t4l", loginViewModel);
        builder.put("kbl", locationViewModel);
        builder.put("pbl", scopedViewModel2);
        builder.put("hcl", measureDistanceViewModel);
        builder.put("fql", stateCollector);
        builder.put("nxl", tourRepositoryHolder);
        builder.put("zzl", scopedViewModel3);
        // Id 78 is the final entry, and it brings the count to 76, matching the size given to the
        // builder.
        builder.put("orm", yearlyReviewListViewModel);
        // The map is built after all 76 puts. Nothing in this method keeps it, so each call wraps
        // a fresh build in a new ClassKeyMap.
        FrozenMap map = builder.build();
        return new ClassKeyMap(map);
    }

    /**
     * Unlike viewModelProviders, this calls get on each of the 46 lazy providers with ids 79 to
     * 124 and stores the returned values. Every value is therefore resolved while the map is
     * built, and an exception from any single get propagates out and no map is returned.
     */
    @Override
    public final ClassKeyMap lazyViewModelProviders() {
        // 46 matches both the put count and the id range 79 through 124 inclusive (124 − 79 + 1 =
        // 46).
        ArgChecks.checkNonNegative(46, "expectedSize");
        FrozenMapBuilder builder = new FrozenMapBuilder(46);
        // Puts follow id order starting at 79, one per LazyProvider field, so the key order
        // mirrors the field declarations.
        builder.put("zo0", zo0Provider.get());
        builder.put("com.brinefen.tour.weather.ui.avalancheWarning.a", avalancheRegionWarningViewModel.get());
        // Key strings here also mix short names with dotted names, and each appears once in this
        // map.
        builder.put("com.brinefen.shared.billing.ui.BillingScreenViewModel", billingScreenViewModel.get());
        builder.put("com.brinefen.tour.poi.ui.contwise.photos.a", contwisePhotosViewModel.get());
        builder.put("com.brinefen.tour.poi.ui.contwise.a", contwisePoiViewModel.get());
        builder.put("du3", userActivityViewModel.get());
        builder.put("ig5", themeValueHolder.get());
        builder.put("com.brinefen.tour.elevationGraph.ui.e", elevationGraphStateHolder.get());
        builder.put("sb6", favoritesSyncViewModel.get());
        builder.put("com.brinefen.tour.onboarding.ui.featureAnnouncement.a", featureAnnouncementViewModel.get());
        builder.put("ma7", appComponentHolder.get());
        builder.put("com.brinefen.tour.geoObject.ui.a", geoObjectDetailViewModel.get());
        builder.put("com.brinefen.tour.geoObject.ui.photos.a", geoObjectPhotosViewModel.get());
        builder.put("com.brinefen.shared.weather.ui.incaRadar.IncaRadarViewModel", incaRadarViewModel.get());
        builder.put("iaa", iaaProvider.get());
        builder.put("bdc", offlineAreaDetailViewModel.get());
        builder.put("hcd", hcdProvider.get());
        builder.put("gqd", gqdProvider.get());
        builder.put("com.brinefen.tour.poi.ui.detail.photos.a", poiPhotosViewModel.get());
        builder.put("ozd", routeRowsViewModel.get());
        // Each get here and below runs in sequence. A provider whose get is slow delays the whole
        // map.
        builder.put("com.brinefen.shared.weather.ui.precipitation.precipitationDetail.PrecipitationDetailViewModel", precipitationDetailViewModel.get());
        builder.put("com.brinefen.shared.weather.ui.precipitation.precipitationPager.PrecipitationPagerViewModel", precipitationPagerViewModel.get());
        builder.put("v4f", feedbackData.get());
        builder.put("com.brinefen.tour.search.ui.preview.a", searchTourPreviewViewModel.get());
        builder.put("stg", connectionStatusViewModel.get());
        builder.put("ueh", bitmapNode.get());
        builder.put("com.brinefen.tour.maps.ui.threeDMap.a", threeDMapViewModel.get());
        builder.put("com.brinefen.tour.tour.ui.detail.edit.a", tourDetailEditViewModel.get());
        builder.put("com.brinefen.tour.tour.ui.detail.a", tourDetailViewModel.get());
        builder.put("com.brinefen.tour.tour.ui.detail.photos.a", tourNearbyUserPhotosViewModel.get());
        builder.put("com.brinefen.tour.tour.ui.detail.photos.b", tourPhotosViewModel.get());
        builder.put("y9j", ratingTourDetailViewModel.get());
        builder.put("com.brinefen.tour.userActivity.ui.detail.comment.a", userActivityCommentViewModel.get());
        builder.put("com.brinefen.tour.userActivity.ui.detail.photos.a", userActivityPhotosViewModel.get());
        builder.put("r0l", filterStateHolder.get());
        builder.put("com.brinefen.tour.waypoints.ui.a", waypointsViewModel.get());
        builder.put("com.brinefen.tour.weather.ui.detail.a", weatherDetailViewModel.get());
        builder.put("com.brinefen.shared.weather.ui.weatherRadar.WeatherRadarViewModel", weatherRadarViewModel.get());
        builder.put("r4m", requestUseCase.get());
        builder.put("m5m", m5mProvider.get());
        builder.put("com.brinefen.tour.tour.ui.detail.webcams.detail.a", webcamDetailViewModel.get());
        builder.put("com.brinefen.shared.webcams.ui.overview.WebcamOverviewScreenViewModel", webcamOverviewScreenViewModel.get());
        builder.put("com.brinefen.shared.webcams.ui.WebcamPagerViewModel", webcamPagerViewModel.get());
        builder.put("y8m", itemListViewModel2.get());
        builder.put("com.brinefen.shared.webcams.ui.WebcamVideoPlaybackViewModel", webcamVideoPlaybackViewModel.get());
        // The last entry, id 124. The two literal 46s above count these puts and are kept equal to
        // them.
        builder.put("com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.a", yearlyReviewViewModel.get());
        FrozenMap map = builder.build();
        return new ClassKeyMap(map);
    }

    /**
     * Builds a WeatherRepository from five parts, one of them a WeatherSettingsSource filled field
     * by field. userSettings, preferenceReader and connectivityStateProvider are each read twice.
     * The first reads go straight to the repository and the second reads go into the settings
     * source, so whether both sides share an object depends on what AppGraph returns.
     */
    public final WeatherRepository createWeatherRepository() {
        AppGraph appGraph = this.component;
        // These first three values, together with remoteConfig at the end, become the repository's
        // own constructor arguments.
        UserSettings userSettings = appGraph.userSettings();
        PreferenceReader preferenceReader = appGraph.preferenceReader();
        ConnectivityState connectivityState = (ConnectivityState) appGraph.connectivityStateProvider.get();
        ApplicationScope applicationScope = (ApplicationScope) appGraph.applicationScopeProvider.get();
        // The second round of reads begins here and feeds only the settings source.
        PreferenceReader preferenceReader1 = appGraph.preferenceReader();
        UserStore userStore = appGraph.userStore();
        ConnectivityState connectivityState1 = (ConnectivityState) appGraph.connectivityStateProvider.get();
        UserSettings userSettings1 = appGraph.userSettings();
        SessionManager sessionManager = (SessionManager) appGraph.sessionManagerProvider.get();
        // getClass on each of these three values throws NullPointerException right here if a
        // provider returned null, before the settings source is created.
        applicationScope.getClass();
        connectivityState1.getClass();
        sessionManager.getClass();
        // The settings source is created empty and then given its six collaborators by direct
        // field assignment. Only applicationScope, connectivityState1 and sessionManager were
        // checked for null just above.
        WeatherSettingsSource settingsSource = new WeatherSettingsSource();
        settingsSource.applicationScope = applicationScope;
        settingsSource.preferenceReader = preferenceReader1;
        settingsSource.userStore = userStore;
        settingsSource.connectivityState = connectivityState1;
        settingsSource.userSettings = userSettings1;
        settingsSource.sessionManager = sessionManager;
        // remoteConfig is fetched last and goes only to the repository, not to the settings
        // source.
        RemoteConfig remoteConfig = (RemoteConfig) appGraph.remoteConfigProvider.get();
        return new WeatherRepository(userSettings, preferenceReader, connectivityState, settingsSource, remoteConfig);
    }

    /**
     * Calls createMapRepository twice, so the repository and its TourMapper each get their own new
     * MapRepository. This six-argument constructor takes TourDao before UserPreferences;
     * createBasicTourRepository uses another overload with those two swapped and no mapper.
     */
    public final TourRepository createTourRepository() {
        AppGraph appGraph = this.component;
        return new TourRepository((TourApi) appGraph.tourApiProvider.get(), createMapRepository(), (TourDao) appGraph.tourDaoProvider.get(), (UserPreferences) appGraph.userPreferencesProvider.get(), new TourMapper(createMapRepository()),
                (CoroutineDispatchers) appGraph.dispatchersProvider.get());
    }

    /**
     * Pairs the application Context from AppGraph's contextHolder with the LocationClient
     * provider's value, returning a new LocationRepository on every call.
     */
    public final LocationRepository createLocationRepository() {
        AppGraph appGraph = this.component;
        return new LocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder), (LocationClient) appGraph.locationClientProvider.get());
    }

    /**
     * Builds a PoiRepository whose PoiSyncer gets its own read of poiDaoProvider, plus a
     * ConnectivityChecker made from the application Context and the NetworkMonitor. poiDaoProvider
     * is therefore read twice per call, once for the repository and once for the syncer.
     */
    public final PoiRepository createPoiRepository() {
        AppGraph appGraph = this.component;
        return new PoiRepository((PoiDao) appGraph.poiDaoProvider.get(), (PoiApi) appGraph.poiApiProvider.get(), (AnalyticsTracker) appGraph.analyticsTrackerProvider.get(),
                new PoiSyncer((PoiDao) appGraph.poiDaoProvider.get(), (UserPreferences) appGraph.userPreferencesProvider.get(), new ConnectivityChecker(ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder), (NetworkMonitor) appGraph.networkMonitorProvider.get())));
    }

    /**
     * Combines the session manager and purchase manager from AppGraph into a new UserRepository
     * each call.
     */
    public final UserRepository createUserRepository() {
        AppGraph appGraph = this.component;
        return new UserRepository((SessionManager) appGraph.sessionManagerProvider.get(), (PurchaseManager) appGraph.purchaseManagerProvider.get());
    }

    /**
     * Returns a DependencyBundle whose five slots hold, in order, a ProfileLoader, a
     * ProfileWriter, a ProfileRepository, a nested paywall DependencyBundle and a ProductCatalog.
     * Each provider is read again for every object that needs it: one call reads
     * billingRepositoryProvider four times, userPreferencesProvider five times, and
     * productCatalogProvider and profileDaoProvider three times each.
     */
    public final DependencyBundle createAccountRepository() {
        AppGraph appGraph = this.component;
        // ProfileLoader and ProfileWriter both use profileDaoProvider and userPreferencesProvider,
        // each through its own read. Only the loader also takes billing and the coroutine scope.
        ProfileLoader profileLoader = new ProfileLoader((ProfileDao) appGraph.profileDaoProvider.get(), (UserPreferences) appGraph.userPreferencesProvider.get(), (BillingRepository) appGraph.billingRepositoryProvider.get(), (AppCoroutineScope) appGraph.coroutineScopeProvider.get());
        ProfileWriter profileWriter = new ProfileWriter((ProfileDao) appGraph.profileDaoProvider.get(), (UserPreferences) appGraph.userPreferencesProvider.get());
        ProfileDao profileDao = (ProfileDao) appGraph.profileDaoProvider.get();
        BillingRepository billingRepository = (BillingRepository) appGraph.billingRepositoryProvider.get();
        UserPreferences userPreferences = (UserPreferences) appGraph.userPreferencesProvider.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appGraph.analyticsTrackerProvider.get();
        // appConfig is a static call on AppGraph rather than an instance provider. productList is
        // called again further down to fill the paywall's products Optional.
        AppConfig appConfig = AppGraph.appConfig();
        ArrayList products = appGraph.productList();
        ProductCatalog productCatalog = (ProductCatalog) appGraph.productCatalogProvider.get();
        // ProfileRepository takes seven arguments in this fixed order, ending with the product
        // list and catalog read just above.
        ProfileRepository profileRepository = new ProfileRepository(profileDao, billingRepository, userPreferences, analyticsTracker, appConfig, products, productCatalog);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder);
        BillingRepository billingRepository1 = (BillingRepository) appGraph.billingRepositoryProvider.get();
        ReviewPrompter reviewPrompter = (ReviewPrompter) appGraph.reviewPrompterProvider.get();
        UserPreferences userPreferences1 = (UserPreferences) appGraph.userPreferencesProvider.get();
        AppConfig appConfig1 = AppGraph.appConfig();
        // From here the collaborators belong to PaywallRepository, with fresh reads of billing,
        // preferences and catalog separate from the profile objects above.
        BillingClientFactory billingClientFactory = (BillingClientFactory) appGraph.billingClientFactoryProvider.get();
        ProductCatalog productCatalog1 = (ProductCatalog) appGraph.productCatalogProvider.get();
        // Optional.of throws NullPointerException on a null value, so a null from productList
        // fails here rather than inside the paywall repository.
        Optional productsOptional = Optional.of(appGraph.productList());
        Optional formatterOptional = Optional.of(new PurchaseFormatter());
        // Four Testimonial entries, each built from an int, a String and an int, are put into an
        // immutable list in this order and passed on unchanged.
        List testimonials = ImmutableLists.ofArray(new Testimonial[]{new Testimonial(2132017409, "Jonas B.", 2132017405),
                new Testimonial(2132017410, "Martin W.", 2132017406), new Testimonial(2132017411, "Klaus T.", 2132017407),
                new Testimonial(2132017412, "Anna R.", 2132017408)});
        // requireProvided is applied to the list before it is wrapped in an Optional, the same
        // kind of check applied to the weather DAOs in createWeatherStateRepository.
        ProvisionChecks.requireProvided(testimonials);
        Optional testimonialsOptional = Optional.of(testimonials);
        // The paywall config and the formatter are both new objects on every call, not read from
        // AppGraph.
        Optional paywallConfigOptional = Optional.of(new PaywallConfig());
        // Eleven positional arguments. The last four are Optionals, all created with Optional.of
        // and so all present.
        PaywallRepository paywallRepository = new PaywallRepository(context, billingRepository1, reviewPrompter, userPreferences1, appConfig1, billingClientFactory, productCatalog1, productsOptional, formatterOptional, testimonialsOptional, paywallConfigOptional);
        BillingRepository billingRepository2 = (BillingRepository) appGraph.billingRepositoryProvider.get();
        UserPreferences userPreferences2 = (UserPreferences) appGraph.userPreferencesProvider.get();
        AnalyticsTracker analyticsTracker1 = (AnalyticsTracker) appGraph.analyticsTrackerProvider.get();
        // This Optional is always empty and becomes the fifth slot of the paywall bundle, so the
        // getClass call on it cannot throw. The three calls before it throw NullPointerException
        // if a provider returned null.
        Optional override = Optional.empty();
        billingRepository2.getClass();
        userPreferences2.getClass();
        analyticsTracker1.getClass();
        override.getClass();
        // The paywall bundle is filled slot by slot: paywallRepository, then the fresh billing,
        // preferences and analytics values, then the empty override.
        DependencyBundle paywallBundle = new DependencyBundle();
        paywallBundle.first = paywallRepository;
        paywallBundle.second = billingRepository2;
        paywallBundle.third = userPreferences2;
        paywallBundle.fourth = analyticsTracker1;
        paywallBundle.fifth = override;
        // A third read of productCatalogProvider, checked for null, becomes the outer bundle's
        // fifth slot.
        ProductCatalog productCatalog2 = (ProductCatalog) appGraph.productCatalogProvider.get();
        productCatalog2.getClass();
        // The outer bundle nests paywallBundle in its fourth slot, so callers reach the paywall
        // repository two levels down.
        DependencyBundle bundle = new DependencyBundle();
        bundle.first = profileLoader;
        bundle.second = profileWriter;
        bundle.third = profileRepository;
        bundle.fourth = paywallBundle;
        bundle.fifth = productCatalog2;
        return bundle;
    }

    /**
     * Builds an ExportRepository from the dispatchers, an ExportFileWriter and a ShareHelper. The
     * ShareHelper also takes the AppCoroutineScope, read after the writer is built.
     */
    public final ExportRepository createExportRepository() {
        AppGraph appGraph = this.component;
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appGraph.dispatchersProvider.get();
        ApplicationContextModule contextHolder = appGraph.contextHolder;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder);
        // contextHolder.context and context are read from the same holder, so the file writer,
        // file namer, extra AppContextHolder and share helper all receive one Context.
        return new ExportRepository(dispatchers, new ExportFileWriter(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), new ExportFileNamer(context), new AppContextHolder(context, '\0')),
                new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), (AppCoroutineScope) appGraph.coroutineScopeProvider.get()));
    }

    /**
     * Wraps AppGraph's current userSettings in a new SettingsFormatter on every call.
     */
    public final SettingsFormatter createSettingsFormatter() {
        return new SettingsFormatter(component.userSettings());
    }

    /**
     * Reads weatherDatabaseProvider twice, once for each DAO. After each read, getClass throws
     * NullPointerException on a null database, and requireProvided is applied to the DAO that the
     * database returned.
     */
    public final StateRepository createWeatherStateRepository() {
        AppGraph appGraph = this.component;
        WeatherApi weatherApi = (WeatherApi) appGraph.weatherApiProvider.get();
        WeatherDatabase database = (WeatherDatabase) appGraph.weatherDatabaseProvider.get();
        database.getClass();
        ForecastDao forecastDao = database.forecastDao();
        ProvisionChecks.requireProvided(forecastDao);
        // The second database read supplies the location DAO, and it is checked in the same order
        // as the first.
        WeatherDatabase database1 = (WeatherDatabase) appGraph.weatherDatabaseProvider.get();
        database1.getClass();
        WeatherLocationDao locationDao = database1.locationDao();
        ProvisionChecks.requireProvided(locationDao);
        // The local data source combines both DAOs. Together with the WeatherApi and
        // AnalyticsTracker, it makes up the returned StateRepository.
        WeatherLocalDataSource localDataSource = new WeatherLocalDataSource(forecastDao, locationDao, (byte) 6);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appGraph.analyticsTrackerProvider.get();
        return new StateRepository(weatherApi, localDataSource, analyticsTracker);
    }

    /**
     * The five-argument TourRepository overload: one new MapRepository, UserPreferences before
     * TourDao, and no TourMapper. createTrackingDependencies builds one of these next to a full
     * repository from createTourRepository.
     */
    public final TourRepository createBasicTourRepository() {
        AppGraph appGraph = this.component;
        return new TourRepository((TourApi) appGraph.tourApiProvider.get(), createMapRepository(), (UserPreferences) appGraph.userPreferencesProvider.get(), (TourDao) appGraph.tourDaoProvider.get(), (CoroutineDispatchers) appGraph.dispatchersProvider.get());
    }

    /**
     * Fills a TrackingDependencies object field by field with ten values. trackRecorderProvider
     * and trackStoreProvider are each read twice: the first pair goes into the dependencies
     * directly and the second pair into the TrackProgress behind progressAction. One call also
     * creates three new MapRepository objects: one through createBasicTourRepository and two
     * through createTourRepository.
     */
    public final TrackingDependencies createTrackingDependencies() {
        AppGraph appGraph = this.component;
        ApplicationScope applicationScope = (ApplicationScope) appGraph.applicationScopeProvider.get();
        UserPreferences userPreferences = (UserPreferences) appGraph.userPreferencesProvider.get();
        TrackRecorder trackRecorder = (TrackRecorder) appGraph.trackRecorderProvider.get();
        SessionManager sessionManager = (SessionManager) appGraph.sessionManagerProvider.get();
        AppEventBus eventBus = (AppEventBus) appGraph.eventBusProvider.get();
        // A new StateRepository from createTrackingStateRepository, which reads applicationScope,
        // userPreferences and trackRecorder again for itself.
        StateRepository stateRepository = createTrackingStateRepository();
        TrackStore trackStore = (TrackStore) appGraph.trackStoreProvider.get();
        TrackRecorder trackRecorder1 = (TrackRecorder) appGraph.trackRecorderProvider.get();
        TrackStore trackStore1 = (TrackStore) appGraph.trackStoreProvider.get();
        TrackProgress trackProgress = new TrackProgress(trackRecorder1, trackStore1);
        // progressAction wraps the TrackProgress built from the second recorder and store reads.
        ProgressAction progressAction = new ProgressAction(trackProgress, (byte) 14);
        // The basic and full repositories are built one after the other. Each creates its own
        // MapRepository objects.
        TourRepository basicTourRepository = createBasicTourRepository();
        TourRepository tourRepository = createTourRepository();
        TourAction tourAction = new TourAction(tourRepository, (byte) 18);
        // tourActions wraps the basic repository together with a TourAction around the full
        // repository, so the dependencies hold both kinds.
        TourActions tourActions = new TourActions(basicTourRepository, tourAction, (byte) 5);
        SensorController sensorController = (SensorController) appGraph.sensorControllerProvider.get();
        // getClass throws NullPointerException for any of these seven provider values that came
        // back null. The checks run after the helpers above are already built.
        applicationScope.getClass();
        userPreferences.getClass();
        trackRecorder.getClass();
        sessionManager.getClass();
        eventBus.getClass();
        trackStore.getClass();
        sensorController.getClass();
        // The ten assignments below cover every collaborator gathered above, including the three
        // built with new.
        TrackingDependencies dependencies = new TrackingDependencies();
        dependencies.applicationScope = applicationScope;
        dependencies.userPreferences = userPreferences;
        dependencies.trackRecorder = trackRecorder;
        dependencies.sessionManager = sessionManager;
        dependencies.eventBus = eventBus;
        dependencies.stateRepository = stateRepository;
        dependencies.trackStore = trackStore;
        dependencies.progressAction = progressAction;
        dependencies.tourActions = tourActions;
        dependencies.sensorController = sensorController;
        return dependencies;
    }

    /**
     * Returns a new ScopedJobRunner bound to the application scope on every call.
     */
    public final ScopedJobRunner createScopedJobRunner() {
        return new ScopedJobRunner((ApplicationScope) component.applicationScopeProvider.get());
    }

    /**
     * Builds a new MapRepository from the application Context, the asset cache and the asset
     * downloader. createTourRepository calls this twice and createBasicTourRepository once, so
     * each gets distinct instances.
     */
    public final MapRepository createMapRepository() {
        AppGraph appGraph = this.component;
        return new MapRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder), (AssetCache) appGraph.assetCacheProvider.get(), (AssetDownloader) appGraph.assetDownloaderProvider.get());
    }

    /**
     * A three-argument StateRepository built from the application scope, user preferences and
     * track recorder, using a different constructor from the one in createWeatherStateRepository.
     */
    public final StateRepository createTrackingStateRepository() {
        AppGraph appGraph = this.component;
        return new StateRepository((ApplicationScope) appGraph.applicationScopeProvider.get(), (UserPreferences) appGraph.userPreferencesProvider.get(), (TrackRecorder) appGraph.trackRecorderProvider.get());
    }

    /**
     * Returns a FrozenSet that, with the overrides as written, holds one BackendConfig. Each
     * override is Optional.empty, so every map step is skipped and orElse supplies the fallback.
     * The config set becomes EmptySet, the host set is empty, and the endpoint set comes from
     * DefaultEndpoints.VALUES.
     */
    public final FrozenSet createBackendConfigs() {
        ArgChecks.checkNonNegative(2, "expectedSize");
        FrozenSetBuilder builder = new FrozenSetBuilder(2);
        // The builder's hashTable is replaced with an array sized by FrozenSet.tableSizeFor(2),
        // matching the expected size checked above.
        builder.hashTable = new Object[FrozenSet.tableSizeFor(2)];
        AppGraph appGraph = this.component;
        appGraph.getClass();
        // The config override is always empty, so its getClass check cannot throw.
        Optional configOverride = Optional.empty();
        configOverride.getClass();
        ConfigSetMapper configSetMapper = new ConfigSetMapper((byte) 26);
        // Because configOverride is empty, map never calls the mapper and orElse returns
        // EmptySet.INSTANCE, so the addAll below adds nothing.
        Optional mappedConfigs = configOverride.map(new OptionalMapper(configSetMapper, (byte) 3));
        EmptySet emptySet = EmptySet.INSTANCE;
        Object configs = mappedConfigs.orElse(emptySet);
        configs.getClass();
        builder.addAll((Set) configs);
        // Two more empty Optionals: endpointOverride is used further down and hostOverride just
        // below.
        Optional endpointOverride = Optional.empty();
        Optional hostOverride = Optional.empty();
        hostOverride.getClass();
        HostSetMapper hostSetMapper = new HostSetMapper((byte) 18);
        // Same pattern for hosts: the empty Optional yields EmptySet, so endpoints is copied from
        // a set with no elements.
        Object hosts = hostOverride.map(new SetOptionalMapper(hostSetMapper, (byte) 3)).orElse(emptySet);
        hosts.getClass();
        FrozenSet endpoints = FrozenSet.copyOf((Set) hosts);
        // The endpoint registry is the only value in this method read from an AppGraph provider.
        EndpointRegistry endpointRegistry = (EndpointRegistry) appGraph.endpointRegistryProvider.get();
        AppGraph.appConfig();
        endpointOverride.getClass();
        endpoints.getClass();
        endpointRegistry.getClass();
        HostMapper hostMapper = new HostMapper((byte) 6);
        // endpointOverride is empty, so the fallback is used: DefaultEndpoints.VALUES converted to
        // a Kotlin set and passed through Wrappers.wrap. The next line casts it to EndpointSet,
        // and a value of another type would throw ClassCastException there.
        Object endpointSetValue = endpointOverride.map(new OptionalMapper(hostMapper, (byte) 4)).orElse(Wrappers.wrap(CollectionsKt.toSet(DefaultEndpoints.VALUES)));
        endpointSetValue.getClass();
        EndpointSet endpointSet = (EndpointSet) endpointSetValue;
        // firstOrNull on the empty endpoints returns null, so the BackendConfig below gets a null
        // primary endpoint.
        Endpoint primaryEndpoint = (Endpoint) CollectionsKt.firstOrNull(endpoints);
        BuildType buildType = BuildType.Production;
        BuildType buildType1 = BuildType.Production;
        // As the overrides stand, this add is the only one that puts an element into the set, so
        // the built set has size one.
        builder.add(new BackendConfig(endpointSet, primaryEndpoint, endpointRegistry, false));
        return builder.build();
    }

    /**
     * Assembles ten startup tasks, a scheduler, a progress reporter and a composite map task into
     * a DependencyBundle. taskStateProvider is read twice, feeding StateTask with flags 0 and 1.
     * Several AppGraph providers are read more than once: locationSourceProvider three times, and
     * reporterProvider, userPreferencesProvider and imageCacheProvider twice each.
     */
    public final DependencyBundle createStartupBundle() {
        InstanceProvider stateProvider = taskStateProvider;
        TaskState taskState = (TaskState) stateProvider.get();
        StateTask stateTask = new StateTask(taskState, (byte) 0);
        AppGraph appGraph = this.component;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder);
        // The first ContextTask wraps the application Context; a second ContextTask below wraps a
        // ResourceLoader through another constructor.
        ContextTask contextTask = new ContextTask(context);
        TaskState taskState1 = (TaskState) stateProvider.get();
        StateTask stateTask1 = new StateTask(taskState1, (byte) 1);
        CatalogStore catalogStore = (CatalogStore) appGraph.catalogStoreProvider.get();
        // Each TaskCallback in this method is a new object built with the same byte argument 5.
        TaskCallback taskCallback = new TaskCallback((byte) 5);
        CatalogTask catalogTask = new CatalogTask(catalogStore, taskCallback);
        ResourceLoader resourceLoader = (ResourceLoader) appGraph.resourceLoaderProvider.get();
        ContextTask resourceTask = new ContextTask(resourceLoader);
        // reporterProvider's value is cast to CrashReporter here and to ErrorReporter below, so it
        // must be an instance of both types or one of the casts throws ClassCastException.
        CrashReporter crashReporter = (CrashReporter) appGraph.reporterProvider.get();
        DeviceLocationSource locationSource = (DeviceLocationSource) appGraph.locationSourceProvider.get();
        PermissionState permissionState = (PermissionState) appGraph.permissionStateProvider.get();
        // This SyncTask takes crash reporting, the location source and the permission state. The
        // next one takes error reporting, preferences and a TaskCallback through a different
        // constructor.
        SyncTask syncTask = new SyncTask(crashReporter, locationSource, permissionState);
        ErrorReporter errorReporter = (ErrorReporter) appGraph.reporterProvider.get();
        UserPreferences userPreferences = (UserPreferences) appGraph.userPreferencesProvider.get();
        TaskCallback taskCallback1 = new TaskCallback((byte) 5);
        SyncTask syncTask1 = new SyncTask(errorReporter, userPreferences, taskCallback1);
        DeviceLocationSource locationSource1 = (DeviceLocationSource) appGraph.locationSourceProvider.get();
        // The two LocationTask objects differ only in the byte flag and in coming from separate
        // reads of locationSourceProvider.
        LocationTask locationTask = new LocationTask(locationSource1, (byte) 0);
        DeviceLocationSource locationSource2 = (DeviceLocationSource) appGraph.locationSourceProvider.get();
        LocationTask locationTask1 = new LocationTask(locationSource2, (byte) 1);
        ApplicationContextModule contextHolder = appGraph.contextHolder;
        Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        // The list keeps these ten tasks in exactly this order. It ends with a CatalogTask built
        // from a Context instead of from a CatalogStore and callback, and requireProvided is then
        // applied to the list.
        List tasks = ImmutableLists.ofArray(new StartupTask[]{stateTask, contextTask, stateTask1, catalogTask, resourceTask, syncTask, syncTask1, locationTask, locationTask1, new CatalogTask(context1)});
        ProvisionChecks.requireProvided(tasks);
        // Scheduler and reporter are read here but checked for null only after the map bundle is
        // built.
        TaskScheduler taskScheduler = (TaskScheduler) appGraph.taskSchedulerProvider.get();
        ProgressReporter progressReporter = (ProgressReporter) appGraph.progressReporterProvider.get();
        // appGraph.mapRepository() is called twice. The first result goes into the map bundle
        // directly, and the second is combined with a PreferenceReader and the coroutine scope
        // into a new MapRepository.
        MapRepository mapRepository = appGraph.mapRepository();
        Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        ImageCache imageCache = (ImageCache) appGraph.imageCacheProvider.get();
        // The ImageLoader gets its own Context and image cache read; the bundle's fourth slot
        // holds a second imageCacheProvider read.
        ImageLoader imageLoader = new ImageLoader(context2, imageCache);
        MapRepository mapRepository1 = appGraph.mapRepository();
        PreferenceStore preferenceStore = (PreferenceStore) appGraph.preferenceStoreProvider.get();
        // This PreferenceReader is built here from the PreferenceStore rather than taken from
        // AppGraph's preferenceReader accessor.
        PreferenceReader preferenceReader = new PreferenceReader(preferenceStore);
        AppCoroutineScope coroutineScope = (AppCoroutineScope) appGraph.coroutineScopeProvider.get();
        MapRepository cachedMapRepository = new MapRepository(mapRepository1, preferenceReader, coroutineScope);
        ImageCache imageCache1 = (ImageCache) appGraph.imageCacheProvider.get();
        UserPreferences userPreferences1 = (UserPreferences) appGraph.userPreferencesProvider.get();
        imageCache1.getClass();
        userPreferences1.getClass();
        // The map bundle's slots, in order: base repository, image loader, wrapped repository,
        // image cache, user preferences. Only the last two were checked by getClass.
        DependencyBundle mapBundle = new DependencyBundle();
        mapBundle.first = mapRepository;
        mapBundle.second = imageLoader;
        mapBundle.third = cachedMapRepository;
        mapBundle.fourth = imageCache1;
        mapBundle.fifth = userPreferences1;
        TaskCallback taskCallback2 = new TaskCallback((byte) 5);
        // CompositeTask receives the whole map bundle plus a new TaskCallback and goes in the
        // outer bundle's fourth slot, apart from the ten-task list.
        CompositeTask compositeTask = new CompositeTask(mapBundle, taskCallback2);
        taskScheduler.getClass();
        progressReporter.getClass();
        DependencyBundle bundle = new DependencyBundle();
        bundle.first = tasks;
        bundle.second = taskScheduler;
        bundle.third = progressReporter;
        bundle.fourth = compositeTask;
        // The fifth slot is whatever Wrappers.wrap returns for null. The other four slots carry
        // the task list, scheduler, reporter and composite task.
        bundle.fifth = Wrappers.wrap(null);
        return bundle;
    }

    /**
     * Bundles a MediaTask over AppGraph's media store, the dispatchers, the TourDao, and two
     * Lazies built from DefaultValueSupplier with different byte arguments. Only the dispatchers
     * and the TourDao are checked with getClass.
     */
    public final DependencyBundle createMediaBundle() {
        AppGraph appGraph = this.component;
        MediaStore mediaStore = appGraph.mediaStore();
        MediaTask mediaTask = new MediaTask(mediaStore, (byte) 5);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) appGraph.dispatchersProvider.get();
        TourDao tourDao = (TourDao) appGraph.tourDaoProvider.get();
        dispatchers.getClass();
        tourDao.getClass();
        DependencyBundle bundle = new DependencyBundle();
        bundle.first = mediaTask;
        bundle.second = dispatchers;
        bundle.third = tourDao;
        // The fourth and fifth slots are Lazies rather than plain values, so their suppliers are
        // handed over inside Lazies.lazyOf instead of being called by this method.
        bundle.fourth = Lazies.lazyOf(new DefaultValueSupplier((byte) 6));
        bundle.fifth = Lazies.lazyOf(new DefaultValueSupplier((byte) 7));
        return bundle;
    }

    /**
     * This SyncWorkerFactory overload takes the TourDao, TrackStore and dispatchers.
     * createSessionSyncWorkerFactory builds the same type from different inputs.
     */
    public final SyncWorkerFactory createTourSyncWorkerFactory() {
        AppGraph appGraph = this.component;
        return new SyncWorkerFactory((TourDao) appGraph.tourDaoProvider.get(), (TrackStore) appGraph.trackStoreProvider.get(), (CoroutineDispatchers) appGraph.dispatchersProvider.get());
    }

    /**
     * This overload builds the same factory type from the sync scheduler, the session manager and
     * the application Context.
     */
    public final SyncWorkerFactory createSessionSyncWorkerFactory() {
        AppGraph appGraph = this.component;
        return new SyncWorkerFactory((SyncScheduler) appGraph.syncSchedulerProvider.get(), (SessionManager) appGraph.sessionManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(appGraph.contextHolder));
    }

    /**
     * favoritesStoreProvider is read twice: once wrapped in a new PreferenceReader as the first
     * argument and once passed directly as the second. The other five arguments come straight from
     * AppGraph providers, through a different seven-argument WeatherRepository constructor from
     * the one createWeatherRepository uses.
     */
    public final WeatherRepository createStoredWeatherRepository() {
        AppGraph appGraph = this.component;
        return new WeatherRepository(new PreferenceReader((FavoritesStore) appGraph.favoritesStoreProvider.get()), (FavoritesStore) appGraph.favoritesStoreProvider.get(), (AnalyticsTracker) appGraph.analyticsTrackerProvider.get(), (ConnectivityMonitor) appGraph.connectivityMonitorProvider.get(),
                (TourDao) appGraph.tourDaoProvider.get(), (TrackStore) appGraph.trackStoreProvider.get(), (DatabaseHolder) appGraph.databaseHolderProvider.get());
    }
}
