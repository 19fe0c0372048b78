package com.brinefen.tour.app;

import android.content.Context;

import java.util.ArrayList;

import unnamed.ActionCallback5;
import unnamed.BaseApplication;
import unnamed.CommonUtils;
import unnamed.ComponentEntryPoint;
import unnamed.DispatchingFunction0;
import unnamed.DownloadConfig;
import unnamed.DownloadWorker;
import unnamed.DurationConverter;
import unnamed.ItemHolder;
import unnamed.ItemInfo;
import unnamed.KClass;
import unnamed.KClassFactory;
import unnamed.LazyValue;
import unnamed.ProviderFactory5;
import unnamed.TrackDownloadState;
import unnamed.TrackListState;
import unnamed.TypedWrapper;
import unnamed.UserAgentProvider;

public final class TourenApplication extends BaseApplication implements ItemHolder, ProviderFactory5 {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Builds the download configuration. Only the interceptor list gets an entry; the other four
     * lists stay empty.
     */
    @Override
    public final DownloadConfig create(Context context) {
        // The property may be null, and it is handed to the provider unchanged.
        String userAgent = System.getProperty("http.agent");
        TrackDownloadState appBuilder = new TrackDownloadState(context);
        ArrayList workers = new ArrayList();
        ArrayList services = new ArrayList();
        ArrayList managers = new ArrayList();
        ArrayList interceptors = new ArrayList();
        ArrayList providers = new ArrayList();
        UserAgentProvider userAgentProvider = new UserAgentProvider(userAgent, (byte) 1);
        // The user agent is worked out on first use, not here.
        final LazyValue lazyUserAgent = new LazyValue(new DispatchingFunction0(userAgentProvider, (byte) 29));
        KClass kClass = KClassFactory.kClassOf(DownloadWorker.class);

        interceptors.add(new ActionCallback5(lazyUserAgent, kClass, (byte) 23));
        // trackListState must be set before build() so that the configuration includes it.
        appBuilder.trackListState = new TrackListState(DurationConverter.toImmutableList(workers), DurationConverter.toImmutableList(services), DurationConverter.toImmutableList(managers), DurationConverter.toImmutableList(interceptors), DurationConverter.toImmutableList(providers));
        return appBuilder.build();
    }

    @Override
    public final ItemInfo getItem() {
        TypedWrapper wrapper = new TypedWrapper((byte) 10, false);
        Context applicationContext = getApplicationContext();
        // The factory is looked up through the entry point on the application context.
        wrapper.factory = ((ComponentEntryPoint) CommonUtils.getEntryPoint(applicationContext, ComponentEntryPoint.class)).getFactory();
        return new ItemInfo(wrapper);
    }

}
