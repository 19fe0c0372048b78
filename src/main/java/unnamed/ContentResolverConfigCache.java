package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ContentResolverConfigCache implements ConfigSource {
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentChangeObserver contentObserver;
    public final Runnable changeCallback;
    public volatile Map cachedConfig;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList<>();
    public static final CacheMap2 instances = new CacheMap2(0);
    public static final String[] PROJECTION = {"key", "value"};

    public final Map loadConfig() {
        Map<String, Object> result = cachedConfig;
        if (result == null) {
            synchronized (lock) {
                result = cachedConfig;
                if (result == null) {
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        try {
                            result = (Map) Booleans.execute(new ConfigQuery(this, (byte) 2));
                        } catch (IllegalStateException e) {
                            io.sentry.android.core.SentryLogcatAdapter.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            result = Collections.EMPTY_MAP;
                        } catch (SQLiteException e) {
                            io.sentry.android.core.SentryLogcatAdapter.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            result = Collections.EMPTY_MAP;
                        } catch (SecurityException e) {
                            io.sentry.android.core.SentryLogcatAdapter.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                            result = Collections.EMPTY_MAP;
                        }
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    this.cachedConfig = result;
                }
            }
        }
        if (result != null) {
            return result;
        }
        return Collections.EMPTY_MAP;
    }

    public ContentResolverConfigCache(ContentResolver resolver, Uri configUri, Runnable changeCallback) {
        resolver.getClass();
        configUri.getClass();
        this.uri = configUri;
        this.resolver = resolver;
        this.changeCallback = changeCallback;
        this.contentObserver = new ContentChangeObserver(this, (byte) 4);
    }

    public static ContentResolverConfigCache getInstance(ContentResolver resolver, Uri configUri, Runnable changeCallback) {
        ContentResolverConfigCache instance;
        synchronized (ContentResolverConfigCache.class) {
            instance = (ContentResolverConfigCache) instances.get(configUri);
            if (instance == null) {
                try {
                    instance = new ContentResolverConfigCache(resolver, configUri, changeCallback);
                    resolver.registerContentObserver(configUri, false, instance.contentObserver);
                    instances.put(configUri, instance);
                } catch (SecurityException e2) {
                }
            }
        }
        return instance;
    }

    public static void clearAll() {
        synchronized (ContentResolverConfigCache.class) {
            for (ContentResolverConfigCache instance : (Iterable<ContentResolverConfigCache>) (MapValuesView) instances.values()) {
                instance.resolver.unregisterContentObserver(instance.contentObserver);
            }
            instances.clear();
        }
    }
}
