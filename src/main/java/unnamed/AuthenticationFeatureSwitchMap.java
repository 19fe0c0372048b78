/*
 * Builds a lookup from AuthenticationEvents.Feature ordinals to switch case numbers 1 through 10,
 * in the order Friends, Connect, Notifications, LiveTracking, Rating, PeakLog, YearlyReview,
 * SnowAlert, SkiTrip, None. Switches index this array with a feature's ordinal, so the case
 * numbers stay fixed even if the enum's declaration order changes.
 */
package unnamed;

import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents;

public abstract class AuthenticationFeatureSwitchMap {

    public static final int[] $SwitchMap$com$brinefen$shared$authentication$ui$login$analytics$AuthenticationEvents$Feature;

    static {
        // The array is sized from the enum as it exists at runtime, so any constant not assigned
        // below keeps 0 and falls to a switch's default branch.
        int[] iArr = new int[AuthenticationEvents.Feature.values().length];
        // Each assignment is guarded on its own: if a constant is absent at runtime, the
        // NoSuchFieldError is swallowed and only that entry stays 0, while the rest are still
        // filled.
        try {
            iArr[AuthenticationEvents.Feature.Friends.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.Connect.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.Notifications.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.LiveTracking.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.Rating.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.PeakLog.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.YearlyReview.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.SnowAlert.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.SkiTrip.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AuthenticationEvents.Feature.None.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$brinefen$shared$authentication$ui$login$analytics$AuthenticationEvents$Feature = iArr;
    }
}
