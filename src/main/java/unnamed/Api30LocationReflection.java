package unnamed;

import java.lang.reflect.Method;

/**
 * Cached reflective lookups of android.location.LocationRequest and of LocationManager's
 * requestLocationUpdates, the executor-based overload used from API 30. Both stay null until first looked up.
 */
public final class Api30LocationReflection {
    public static Class<?> locationRequestClass;
    public static Method requestLocationUpdatesMethod;

    private Api30LocationReflection() {
    }
}
