package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.optionals.OptionalsKt;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.maplibre.android.MapLibre;
import org.maplibre.android.log.Logger;
import org.maplibre.android.module.http.HttpRequestUtil;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.storage.FileSource;

import timber.log.Timber;

// Assumed: the app config it hands the map's HTTP interceptor (PageStore) is the graph's AppConfig (the tree types it
// as AppServices, a class of several unrelated roles that doesn't compile, none of them a config).
public final class MapCacheSetup {
    public final Context context;
    public final Optional tokenProvider;
    public final AppConfig appConfig;
    public final MapStyleRepository clientInfo;
    public final TypedHolder3 sessionStore;
    public final AtomicBoolean initialized;
    public final Lazy sharedPrefs$delegate;

    public MapCacheSetup(Context context, Optional tokenProvider, AppConfig appConfig, MapStyleRepository clientInfo, TypedHolder3 sessionStore) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.appConfig = appConfig;
        this.clientInfo = clientInfo;
        this.sessionStore = sessionStore;
        this.initialized = new AtomicBoolean(false);
        // Mode 0 is Context.MODE_PRIVATE.
        this.sharedPrefs$delegate = LazyKt.lazy(() -> this.context.getSharedPreferences("maplibre_migrations", 0));
    }


    public final void initialize() {
        if (this.initialized.getAndSet(true)) {
            return;
        }
        MapLibre.getInstance(this.context);
        Logger.setVerbosity(5);
        Logger.setLoggerDefinition(new MapLibreLogger((byte) 16));

        // Set up the HTTP client with the page store as an interceptor
        OkHttpClient.Builder okHttpClientBuilderA = new OkHttpClient.Builder();
        Dispatcher connectionPool = new Dispatcher();
        connectionPool.setMaxRequestsPerHost(20);
        okHttpClientBuilderA.dispatcher(connectionPool);

        PageStore pageStore = new PageStore(this.context, (BytesFetcher) OptionalsKt.getOrNull(this.tokenProvider), this.appConfig, this.clientInfo, this.sessionStore);

        okHttpClientBuilderA.interceptors().add(pageStore);

        OkHttpClient clientCacheBuild = okHttpClientBuilderA.build();
        MapLibre.setConnected(Boolean.TRUE);
        HttpRequestUtil.setOkHttpClient(clientCacheBuild);

        File filesDir = new File(this.context.getFilesDir(), "mapCache");
        if (filesDir.exists()) {
            FilesKt.deleteRecursively(filesDir);
            Timber.Forest.d("Cleared legacy Mapbox cache folder: %s", filesDir.getPath());
        }

        File filesDir2 = new File(this.context.getFilesDir(), ".mapbox");
        if (filesDir2.exists()) {
            FilesKt.deleteRecursively(filesDir2);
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
        FileSource.setResourcesCachePath(cachePath, listener);

        SharedPreferences sharedPrefs = (SharedPreferences) this.sharedPrefs$delegate.getValue();
        if (!sharedPrefs.getBoolean("font_cache_purge_v1_done", false)) {
            OfflineManager.getInstance(this.context).clearAmbientCache(new PurgeCallback(this));
        }
    }

}
