/*
 * Declares the application component's accessors: getters and factory methods for the app's
 * services, repositories and settings, two Optional lookups, a map of keyed factories and one
 * member-injection method. It extends GeneratedComponent and five entry-point interfaces, so one
 * object answers all of them.
 */
package unnamed;

import com.brinefen.shared.common.impl.InitializableInitializer;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Optional;

/**
 * The application component's entry methods. AppGraph implements them.
 */
public abstract class ApplicationComponent implements GeneratedComponent, ComponentEntryPoint, InitializerConsumer, OptionalProvider, FileLoggingComponentSource, UnitFormatterEntryPoint {
    public abstract MapLayerRepository getMapLayerRepository();

    public abstract UserPreferences getUserPreferences();

    public abstract TrackingService getTrackingService();

    public abstract PreferencesStore getPreferencesStore();

    public abstract AuthStrategy getAuthStrategy();

    public abstract AppConfig getAppConfig();

    /**
     * This is a raw Optional, so the element type isn't stated here and callers must check whether
     * a value is present.
     */
    public abstract Optional getPushTokenService();

    public abstract AvailabilityChecker getAvailabilityChecker();

    public abstract ServiceFactory getInitializerProvider();

    public abstract AppInitializer initializer();

    public abstract CrashReporter getCrashReporter();

    public abstract FeatureFlags getFeatureFlags();

    public abstract RouteService getRouteService();

    public abstract ImmutableMap getKeyedFactories();

    public abstract DownloadQueue getDownloadQueue();

    public abstract ShareHelper createShareHelper();

    public abstract ConfigResolver createConfigResolver();

    public abstract AppDispatchers getDispatchers();

    /**
     * This is the only method that returns nothing. It fills the injected members of an
     * InitializableInitializer it did not create.
     */
    public abstract void injectInitializableInitializer(InitializableInitializer initializableInitializer);

    public abstract StatisticsService getStatisticsService();

    public abstract Optional getOptionalExtension();

    public abstract MapRepository getMapRepository();

    public abstract TourRepository getTourRepository();

    public abstract ScopeProvider createScopeProvider();
}
