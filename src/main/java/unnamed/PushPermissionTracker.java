/*
 * Reports the location-permission state and the notification opt-in state as analytics user
 * properties. refresh sends both current values. initialize launches a reporting coroutine in the
 * tour scope. APP_PACKAGES maps short keys to application package ids.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.app.Application;

import java.util.Map;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;

public final class PushPermissionTracker implements Refreshable, Initializable {
    /**
     * Maps three short keys to application package ids.
     */
    public static final Map<String, String> APP_PACKAGES = MapsKt.mapOf(new Pair<>("ski", "com.brinefen.mobile.android"), new Pair<>("touren", "com.brinefen.tour"), new Pair<>("wetter", "com.brinefen.mobile.weather"));

    public final Application application;
    public final AppSettings config;
    public final AnalyticsTracker2 tracker;
    public final AppDependencies permissions;
    public final Repository notifications;
    public final AppDataLoader gps;
    public final PermissionChecker2 gpsPermission;
    public final TourScope scope;
    public final NotificationHelper notificationManager;

    public PushPermissionTracker(Application application, AppConfig2 config, AppSettings settings, AnalyticsTracker2 tracker, AppDependencies permissions, Repository notifications, AppDataLoader gps, PermissionChecker2 gpsPermission, TourScope scope) {
        this.application = application;
        this.config = settings;
        this.tracker = tracker;
        this.permissions = permissions;
        this.notifications = notifications;
        this.gps = gps;
        this.gpsPermission = gpsPermission;
        this.scope = scope;
        this.notificationManager = new NotificationHelper(application);
    }

    @Override
    public void refresh() {
        reportLocationPermission(gpsPermission.current());
        // setUserProperty takes the value first and the property name second, matching the call in
        // reportLocationPermission.
        tracker.setUserProperty(notificationManager.notificationManager.areNotificationsEnabled() ? "granted" : "denied", "push_opt_in");
    }

    public final void reportLocationPermission(LocationPermissionState status) {
        String permissionStatus;

        // The reported value depends on the enum's ordinal: 0 gives fine, 1 gives coarse and 2
        // gives denied. Reordering LocationPermissionState changes what is reported.
        switch (status.ordinal()) {
            case 0 -> permissionStatus = "allowed_fine";
            case 1 -> permissionStatus = "allowed_coarse";
            case 2 -> permissionStatus = "denied";
            default -> {
                KotlinErrors.throwNoWhenBranchMatched();
                return;
            }
        }

        tracker.setUserProperty(permissionStatus, "gps_permission");
    }

    @Override
    public void initialize() {
        // The null context and start arguments with mask 3 leave both at their defaults.
        BuildersKt.launch(this.scope, null, null, new UserStatusReporter(this, null, (byte) 1), 3);
    }

}
