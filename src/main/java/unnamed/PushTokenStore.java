/*
 * Holds the preferences DataStore named "push_token" and hands out one PushTokenStore per
 * application context, so callers reach the same store. The store runs on IO threads under a
 * supervisor job, replaces a corrupt file with empty preferences and runs no migrations. saveToken
 * is a blocking entry point for callers outside coroutines.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Collections;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PushTokenStore implements PushTokenConfig {
    /**
     * Property metadata that the delegate's getValue needs; entry 0 describes the dataStore
     * property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PushTokenStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
    /** One store a running application: a second "push_token" DataStore on the same file would fail. */
    private static final WeakHashMap<Context, PushTokenStore> stores = new WeakHashMap<>();
    public final Context context;
    public final ReadOnlyProperty pushTokenProperty;
    /** The key PushTokenRepositoryImpl reads and writes ("pushToken"). */
    public final Preferences.Key<String> pushNotificationTokenKey = PreferencesKeys.stringKey("pushToken");

    public PushTokenStore(Context context2) {
        this.context = context2;
        // The delegate creates its DataStore on the first getValue and returns that same instance
        // afterwards, so this object is reused rather than recreated. SupervisorJob keeps one
        // failed child from cancelling the store's scope.
        this.pushTokenProperty = PreferenceDataStoreDelegateKt.preferencesDataStore("push_token",
                new ReplaceFileCorruptionHandler<>(e -> PreferencesFactory.createEmpty()), c -> Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    @Override
    public DataStore<Preferences> getDataStore() {
        // The delegate is resolved against the stored application context on every call.
        return (DataStore<Preferences>) this.pushTokenProperty.getValue(this.context, delegatedProperties[0]);
    }

    /** The application's store. */
    public static synchronized PushTokenStore of(Context context) {
        // Keying on the application context makes calls from different activities or services
        // share one store.
        final Context application = context.getApplicationContext();
        PushTokenStore store = stores.get(application);
        if (store == null) {
            store = new PushTokenStore(application);
            stores.put(application, store);
        }
        return store;
    }

    /** Stores the push token in the application's store; waits until it is written. */
    public static void saveToken(Context context, String token) throws InterruptedException {
        // runBlocking holds the calling thread until the save completes, and each call builds a
        // new repository around the shared store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PushTokenRepositoryImpl(of(context)).saveToken(token, continuation));
    }
}
