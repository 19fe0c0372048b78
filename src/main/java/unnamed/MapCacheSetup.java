package unnamed;

import androidx.paging.PageStore;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.maplibre.android.MapLibre;
import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.storage.FileSource;

import timber.log.Timber;

public final class MapCacheSetup {
    public final Context context;
    public final Optional tokenProvider;
    public final AppServices appConfig;
    public final MapStyleRepository clientInfo;
    public final TypedHolder3 sessionStore;
    public final AtomicBoolean initialized;
    public final p5i sharedPrefs$delegate;

    public MapCacheSetup(Context context, Optional tokenProvider, AppServices appConfig, MapStyleRepository clientInfo, TypedHolder3 sessionStore) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.appConfig = appConfig;
        this.clientInfo = clientInfo;
        this.sessionStore = sessionStore;
        this.initialized = new AtomicBoolean(false);
        this.sharedPrefs$delegate = LazyFactory2.create(new DispatchingLambda(this, (byte) 23));
    }


    public final void initialize() {
        if (this.initialized.getAndSet(true)) {
            return;
        }
        MapLibre.getInstance(this.context);
        Logger.setVerbosity(5);
        Logger.setLoggerDefinition(new MapLibreLogger((byte) 16));

        // Set up the HTTP client with the page store as an interceptor
        OkHttpClientBuilder okHttpClientBuilderA = new OkHttpClientBuilder();
        t05 connectionPool = new t05();
        connectionPool.g(20);
        okHttpClientBuilderA.connectionPool = connectionPool;

        PageStore pageStore = new PageStore(this.context, (BytesFetcher) OptionalUtils.orNull(this.tokenProvider), this.appConfig, this.clientInfo, this.sessionStore);

        okHttpClientBuilderA.interceptors.add(pageStore);

        ClientCache clientCacheBuild = TourUtils2.instance = new ClientCache(okHttpClientBuilderA);
        MapLibre.setConnected(Boolean.TRUE);
        CacheHolder.instance = clientCacheBuild;

        File filesDir = new File(this.context.getFilesDir(), "mapCache");
        if (filesDir.exists()) {
            wi6.j(filesDir);
            Timber.Forest.d("Cleared legacy Mapbox cache folder: %s", filesDir.getPath());
        }

        File filesDir2 = new File(this.context.getFilesDir(), ".mapbox");
        if (filesDir2.exists()) {
            wi6.j(filesDir2);
            Timber.Forest.d("Cleared legacy Mapbox metadata folder: %s", filesDir2.getPath());
        }

        // 此应用的专用地图缓存目录
        File newCacheDir = new File(this.context.getFilesDir(), "maplibre_cache");
        if (!newCacheDir.exists()) {
            newCacheDir.mkdirs();
        }
        String cachePath = newCacheDir.getPath();

        // 告知系统我们期望的缓存路径。
        FontCacheListener listener = new FontCacheListener();
        ReentrantLock reentrantLock = FileSource.a;
        Context context = MapLibre.getApplicationContext();
        FileSource.b(context);
        if (!cachePath.equals(FileSource.d(context))) {
            new CacheCleanupTask(new org.maplibre.android.storage.a(context, cachePath, listener)).execute(new File[]{new File(cachePath)});
        }

        SharedPreferences sharedPrefs = (SharedPreferences) this.sharedPrefs$delegate.getValue();
        if (!sharedPrefs.getBoolean("font_cache_purge_v1_done", false)) {
            OfflineManager.c.E(this.context).a(new PurgeCallback(this));
        }
    }

}
