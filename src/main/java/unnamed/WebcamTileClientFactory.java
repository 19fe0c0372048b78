/*
 * Builds one HTTP client for webcam tiles, with a disk cache under the app cache directory, two
 * request interceptors and equal timeouts. All settings go on the builder before ClientCache is
 * created from it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;

public final class WebcamTileClientFactory {

    public static final long timeout;
    public final ClientCache client;

    public WebcamTileClientFactory(
            Context context,
            AgHuawei appConfigProvider,
            TrackContext cacheKeyProvider,
            RequestInterceptor tlsVersionInterceptor
    ) {
        // Caps the cache at 10 * 1024 * 1024 = 10485760 bytes, in a webcam_tiles_cache folder.
        DiskCache cache = new DiskCache(
                new File(context.getCacheDir(), "webcam_tiles_cache"),
                10 * 1024 * 1024L);
        OkHttpClientBuilder builder = new OkHttpClientBuilder();
        builder.cache = cache;
        builder.eventListenerFactory(DefaultSpecHolder.DEFAULT);
        ArrayList list = builder.interceptors;
        // The two interceptors are appended in this order, after whatever the builder's list
        // already holds.
        list.add(cacheKeyProvider);
        list.add(tlsVersionInterceptor);
        long timeoutDuration = WebcamTileClientFactory.timeout;
        // Connect, read and write share the same 60 second timeout
        builder.connectTimeout = CharsetReader.toTimeoutMillis(timeoutDuration);
        builder.readTimeout = CharsetReader.toTimeoutMillis(timeoutDuration);
        builder.writeTimeout = CharsetReader.toTimeoutMillis(timeoutDuration);

        client = new ClientCache(builder);
    }

    static {
        DurationConfig durationConfig = DurationHelper.config;
        // The static block runs before any constructor, so timeout is already set when the builder
        // reads it.
        timeout = DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
}
