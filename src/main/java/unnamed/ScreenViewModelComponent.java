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
        keys.put(ScopedViewModel2.class, Boolean.TRUE);
        keys.put(StatisticViewModel.class, Boolean.TRUE);
        keys.put(TourStatsViewModel.class, Boolean.TRUE);
        keys.put(com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningViewModel.class, Boolean.TRUE);
        keys.put(ItemRepository.class, Boolean.TRUE);
        keys.put(FriendsManagementViewModel.class, Boolean.TRUE);
        keys.put(PoiOverviewViewModel.class, Boolean.TRUE);
        keys.put(FavoriteListRef.class, Boolean.TRUE);
        keys.put(FavoriteListViewModel.class, Boolean.TRUE);
        keys.put(SensorViewModel.class, Boolean.TRUE);
        return keys;
    }

    /**
     * The settings tab's view model (the settings store, the usage tracker, the sign-in's user, the login launcher, the PRO access)
     * and the dashboard's (the statistics of the stored activities in TourenDatabase with the app's unit formatter, the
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
                new UserActivityStatistics((RoomDatabase) appComponent.tourenDatabaseProvider.get(), (Booleans) appComponent.unitFormatterProvider.get()),
                appComponent.authenticationRepository(),
                appComponent.billingDelegateProvider.get().isPaid()));
        // The tracking tab's: the application context (its permission checks), the graph's track recorder, the billing
        // delegate's paid plan and the units of the user's settings.
        map.put(TrackingViewModel.class, () -> new TrackingViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder),
                (LocationTrackRecorder) appComponent.trackRecorderProvider.get(), appComponent.billingDelegate().isPaid(),
                appComponent.settingsUnitFormatterProvider.get()));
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
                (RoomDatabase) appComponent.tourenDatabaseProvider.get(), (Booleans) appComponent.unitFormatterProvider.get()),
                appComponent.authenticationRepository()));
        // My tours': the user's own tours in TourenDatabase's tour detail table, their distances in the user's units.
        map.put(ItemRepository.class, () -> new ItemRepository(appComponent.createTourDetailsStore(), (Booleans) appComponent.unitFormatterProvider.get()));
        // The friends screen's: the friends API on the REST backend.
        map.put(FriendsManagementViewModel.class, () -> new FriendsManagementViewModel(
                new ServiceFactory(appComponent, 0).api(com.brinefen.tour.network.impl.TourenFriendApi.class)));
        // The POI overview's: the user's POIs in TourenDatabase, the sign-in for whose they are.
        map.put(PoiOverviewViewModel.class, () -> new PoiOverviewViewModel((RoomDatabase) appComponent.tourenDatabaseProvider.get(),
                appComponent.authenticationRepository()));
        // The favourite lists' and a list's: the favourites database (a list's from its arguments, listId and title).
        map.put(FavoriteListRef.class, () -> new FavoriteListRef(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao()));
        map.put(FavoriteListViewModel.class, () -> new FavoriteListViewModel(((com.brinefen.tour.favorites.impl.db.FavoritesDatabase) appComponent.favoritesDatabaseProvider.get()).getFavoriteListDao(), savedStateHandle));
        // The tracking settings': the recording settings the tracking service reads, PRO through the billing delegate.
        map.put(SensorViewModel.class, () -> new SensorViewModel(TrackingServiceGraph.of(appComponent).getSettings(),
                new SensorAccess(appComponent.billingDelegate())));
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
