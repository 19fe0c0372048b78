/*
 * Builds, or reuses, one TopicsStore for the process and wraps it in a new TopicsSubscriber,
 * together with the messaging, metadata and RPC objects held by this task. call() looks the store
 * up through a static weak reference while holding the TopicsStore class lock. Concurrent callers
 * therefore get the same store for as long as it stays reachable, and a collected store is rebuilt
 * on the next call. The store's queue is backed by a shared-preferences file opened in private
 * mode and by the same executor that is given to the subscriber.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdStoreTask implements Callable {
    public final Context Firebase;
    public final ScheduledThreadPoolExecutor contextProvider;
    public final FirebaseMessaging initializer;
    public final Metadata builder;
    public final GmsRpc options;

    public AppIdStoreTask(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, Metadata metadata, GmsRpc gmsRpc) {
        this.Firebase = context;
        this.contextProvider = scheduledThreadPoolExecutor;
        this.initializer = firebaseMessaging;
        this.builder = metadata;
        this.options = gmsRpc;
    }

    @Override
    public final Object call() {
        Context context = this.Firebase;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.contextProvider;
        FirebaseMessaging firebaseMessaging = this.initializer;
        Metadata metadata = this.builder;
        GmsRpc gmsRpc = this.options;
        TopicsStore topicsStore;
        // The class lock covers both the read of the weak reference and its replacement, so two
        // threads cannot each build a store.
        synchronized (TopicsStore.class) {
            Reference reference = TopicsStore.topicsStoreWeakReference;
            topicsStore = reference != null ? (TopicsStore) reference.get() : null;
            if (topicsStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                topicsStore = new TopicsStore();
                synchronized (topicsStore) {
                    // The queue is assigned while holding the new store's monitor, before the
                    // store is published through the weak reference.
                    topicsStore.topicsQueue = SharedPreferencesQueue.h(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // Only a weak reference is kept, so the store lives only while something else
                // still references it, such as the subscriber returned below.
                TopicsStore.topicsStoreWeakReference = new WeakReference<>(topicsStore);
            }
        }
        return new TopicsSubscriber(firebaseMessaging, metadata, topicsStore, gmsRpc, context, scheduledThreadPoolExecutor);
    }
}
