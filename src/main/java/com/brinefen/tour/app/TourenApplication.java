package com.brinefen.tour.app;

import android.content.Context;

import androidx.work.Configuration;

import java.util.Collections;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.OkHttpClient;
import unnamed.BaseApplication;
import unnamed.ComponentEntryPoint;
import unnamed.UserAgentInterceptor2;

public final class TourenApplication extends BaseApplication implements Configuration.Provider, SingletonImageLoader.Factory {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Builds the image loader. Only the fetcher factories get an entry; the other component
     * lists stay empty.
     */
    @Override
    public final ImageLoader newImageLoader(Context context) {
        // The property may be null, and it is handed to the interceptor unchanged.
        String userAgent = System.getProperty("http.agent");
        ImageLoader.Builder appBuilder = new ImageLoader.Builder(context);
        // The HTTP client is built on first use, not here.
        final Lazy<OkHttpClient> lazyClient = LazyKt.lazy(() -> new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor2(userAgent)).build());
        ComponentRegistry components = new ComponentRegistry.Builder()
                .addFetcherFactories(() -> Collections.singletonList(new Pair<>(OkHttpNetworkFetcher.factory(() -> lazyClient.getValue()), JvmClassMappingKt.getKotlinClass(Uri.class))))
                .build();
        // The components must be set before build() so that the loader includes them.
        return appBuilder.components(components).build();
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Context applicationContext = getApplicationContext();
        // The factory is looked up through the entry point on the application context.
        return new Configuration.Builder()
                .setWorkerFactory(EntryPointAccessors.fromApplication(applicationContext, ComponentEntryPoint.class).getWorkerFactory())
                .build();
    }

}
