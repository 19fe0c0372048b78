package unnamed;

// Written from its callers (Hilt's ActivityComponentManager, MainActivity's @Inject fields): the launcher's part of the activity component, a subset of ActivityComponent (of AppGraph's other version), which waits on the types and graph fields it names; this stands in for it until it compiles.

import android.app.Activity;
import com.brinefen.tour.app.screen.main.MainActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class MainActivityComponent implements GeneratedComponent, dagger.hilt.android.components.ActivityComponent, MainActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, RatingListener {
    public final AppGraph appComponent;
    public final RetainedComponent module;
    public final Activity activity;
    private StartupNavigator startupNavigator;
    private PaywallNavigator paywallNavigator;
    private PreviewSelectionHolder previewSelectionHolder;
    private TourListState tourListState;

    public MainActivityComponent(AppGraph appComponent, RetainedComponent module, Activity activity) {
        this.appComponent = appComponent;
        this.module = module;
        this.activity = activity;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new MainFragmentComponent.Builder(appComponent, module, this);
    }

    /** The view models that ScreenViewModelComponent builds come from it (the activities on MainActivityBase). */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ScreenViewModelComponent.keySet(), new ScreenViewModelComponent.Builder(appComponent));
    }

    /**
     * Sets the fields whose types have an implementation in the tree. The user property's
     * implementer is in no file either; MainActivity only reads it (the `let` receiver around setting the
     * campaign properties on the usage tracker), so an instance with no members serves (assumed).
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
        AppGraph appComponent = this.appComponent;
        activity.userSettingsRepository = (UserSettingsRepository) appComponent.userSettingsRepositoryProvider.get();
        activity.mainMapProjectionStateHolder = (MainMapProjectionStateHolder) appComponent.mainMapProjectionStateHolderProvider.get();
        activity.usageTracker = new UsageTracker(ServiceFactory.analyticsTracker());
        activity.userProperty = new UserProperty() { };
        activity.mapFullscreenStateHolder = (MapFullscreenStateHolder) appComponent.mapFullscreenStateHolderProvider.get();
        activity.startupStateHolder = appComponent.startupStateHolderProvider.get();
        activity.billingDelegate = appComponent.billingDelegateProvider.get();
        activity.billingNavigationDelegate = paywallNavigator();
        activity.deepLinkUserLinker = appComponent.referralHandlerProvider.get();
        activity.deepLinkActionExecutor = appComponent.deepLinkActionExecutorProvider.get();
        activity.startupNavigationDelegate = startupNavigator();
        // The login launcher opens the login flow over this main screen.
        appComponent.authenticationNavigatorProvider.get().setMainActivity(new java.lang.ref.WeakReference<>(activity));
    }

    /** The rating screen's store (the prompt's state and the daily usage), as ActivityComponent's onRatingRequested sets it. */
    @Override
    public final void onRatingRequested(com.brinefen.tour.rating.ui.RatingActivity activity) {
        activity.ratingContent = appComponent.ratingStoreProvider.get();
    }

    /** The activity's one paywall navigator (the activity and its screens share it), as ActivityComponent builds it (id 4). */
    public final PaywallNavigator paywallNavigator() {
        if (paywallNavigator == null) {
            paywallNavigator = new PaywallNavigator((MainActivity) activity, new PaywallOpener());
        }
        return paywallNavigator;
    }

    /** The activity's one search preview selection (the search screen and its tour preview share it). */
    public final PreviewSelectionHolder previewSelectionHolder() {
        if (previewSelectionHolder == null) {
            previewSelectionHolder = new PreviewSelectionHolder();
        }
        return previewSelectionHolder;
    }

    /** The activity's one list of the search's tours (the search hands it over, its tour preview shows it). */
    public final TourListState tourListState() {
        if (tourListState == null) {
            tourListState = new TourListState();
        }
        return tourListState;
    }

    /** The activity's one startup navigator (the activity and its splash screen share it). */
    public final StartupNavigator startupNavigator() {
        if (startupNavigator == null) {
            startupNavigator = new StartupNavigator((MainActivity) activity);
        }
        return startupNavigator;
    }
}
