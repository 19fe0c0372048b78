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
        keys.put(ScopedViewModel2.class, Boolean.TRUE);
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
        return map;
    }

    /** Takes the saved state and the lifecycle Hilt hands every view model's component; these view models read neither. */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppGraph appComponent;

        public Builder(AppGraph appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ScreenViewModelComponent(appComponent);
        }
    }
}
