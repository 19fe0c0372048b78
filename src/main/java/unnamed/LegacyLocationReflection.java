package unnamed;

import java.lang.reflect.Method;

/**
 * Cached reflective lookups of android.location.LocationRequest and of LocationManager's
 * requestLocationUpdates, the looper-based overload used below API 30. Both stay null until first looked up.
 */
public final class LegacyLocationReflection {
    public static Class<?> locationRequestClass;
    public static Method requestLocationUpdatesMethod;

    private LegacyLocationReflection() {
    }
}
