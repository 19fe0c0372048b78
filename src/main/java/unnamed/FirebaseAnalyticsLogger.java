/*
 * Implements AnalyticsTracker on the FirebaseAnalytics instance for the given context, mapping
 * user properties and events onto its calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

public final class FirebaseAnalyticsLogger implements AnalyticsTracker {
    public final FirebaseAnalytics analytics;

    public FirebaseAnalyticsLogger(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.analytics = firebaseAnalytics;
    }

    @Override // AnalyticsTracker
    public void setProperty(Object value, String property) {
        // A null value is passed through as null rather than as the text "null".
        String stringValue = value != null ? value.toString() : null;
        this.analytics.setUserProperty(property, stringValue);
    }

    @Override // AnalyticsTracker
    public void logScreen(String screen) {
        this.analytics.setUserId(screen);
    }

    @Override // AnalyticsTracker
    public void logEvent2(String event, Map params) {
        // Each parameter is stored as a string under its key. Values must be non-null, because
        // toString is called on each one.
        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            bundle.putString((String) entry.getKey(), entry.getValue().toString());
        }
        this.analytics.logEvent(event, bundle);
    }
}
