package unnamed;

import android.content.Context;

public final class PushTokenStore {
    /**
     * Single property reference describing the dataStore extension on Context.
     */
    public static final DelegatedProperty[] delegatedProperties = {new PropertyReferenceEntry(PushTokenStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public final Context context;
    public final DataStoreDelegate pushTokenProperty;

    public PushTokenStore(Context context2) {
        this.context = context2;
        // The "push_token" store delegate is created once per instance, in the constructor.
        this.pushTokenProperty = ValueEncoder.createDataStore("push_token", new NotificationParams(new KindDispatcher((byte) 26)), new KindDispatcher((byte) 27), 8);
    }
}
