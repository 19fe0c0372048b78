/*
 * Resolves the value of a named flag, preferring an explicit override, then a value read from its
 * source, then a default. On the main thread it only returns the last cached value. Off the main
 * thread it first refreshes the cache of every flag in the registry, then reads its own source
 * directly. LOCK is shared by all instances and guards the cached values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FlagCache {
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public final String name;
    public final FlagValueSource source;

    public volatile Object cachedValue = null;
    public final Object instanceLock = new Object();

    public FlagCache(String name, Object defaultValue, FlagValueSource source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
    }

    public final Object resolve(Object override) {
        synchronized (this.instanceLock) {
        }
        if (override != null) {
            return override;
        }
        // Without shared state no source is consulted, and the default is returned.
        if (ComposeUpdater.sharedState == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (CoroutineScope3.isMainThread()) {
                // Main-thread calls never read a source. A flag whose refresh has not run, or
                // whose read failed, returns the default.
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // A SecurityException anywhere in the refresh ends it early, leaving the remaining flags
        // with their old cached values.
        try {
            // Refresh the cached value of every registered flag.
            Iterator it = ((List) FlagRegistry.flags).iterator();
            while (it.hasNext()) {
                FlagCache flagCache = (FlagCache) it.next();
                if (CoroutineScope3.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // Stays null when the source is missing or its read throws IllegalStateException.
                // That flag's cache is then cleared, and main-thread lookups fall back to the
                // default.
                Object value = null;
                try {
                    FlagValueSource flagValueSource = flagCache.source;
                    if (flagValueSource != null) {
                        value = flagValueSource.read();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (LOCK) {
                    flagCache.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        FlagValueSource flagValueSource2 = this.source;
        if (flagValueSource2 != null) {
            try {
                // This flag's own source is read again here, rather than reusing the value just
                // cached.
                return flagValueSource2.read();
            } catch (IllegalStateException | SecurityException ignored) {
            }
        }
        return this.defaultValue;
    }
}
