/*
 * Analytics sink that only writes Timber debug lines for properties, user ids and events,
 * rejecting a null key or a null extras map through getClass.
 */
package unnamed;

import java.util.Map;

import timber.log.Timber;

public final class TimberAnalyticsTracker implements ExtendedSource {
    @Override // unnamed.ExtendedSource
    public final void setProperty(Object obj, String str) {
        str.getClass();
        Timber.Forest.d("Setting analytics user property: key: " + str + ", value: " + obj);
    }

    @Override // unnamed.ExtendedSource
    public final void logScreen(String str) {
        // Despite the method name, the message logs its argument as a user id.
        Timber.Forest.d(StringConcat.concat("Setting analytics user id: ", str));
    }

    @Override // unnamed.ExtendedSource
    public final void logEvent2(String str, Map map) {
        str.getClass();
        map.getClass();
        Timber.Forest.d("Received analytics event: " + str + ", extras: " + map);
    }
}
