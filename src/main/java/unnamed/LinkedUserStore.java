/*
 * Builds, in the constructor, a data store resolved through LinkedUserDataStore's delegate for the
 * given context, observes its linked_user_id preference, and keeps that observed flow wrapped in a
 * CatchingFlow with a FlowCatchLambda as repository.
 */
package unnamed;

import android.content.Context;

public final class LinkedUserStore {
    public static final androidx.datastore.preferences.core.Preferences.Key linkedUserIdKey = new androidx.datastore.preferences.core.Preferences.Key("linked_user_id");
    public final DataHolder dataStore;
    public final CatchingFlow repository;

    public LinkedUserStore(Context context) {
        dataStore = (DataHolder) LinkedUserDataStore.dataStoreDelegate.valueFor(LinkedUserDataStore.properties[0], context);
        ValueFlow linkedUserIdFlow = DataStoreUtils.observe(dataStore, linkedUserIdKey);
        FlowCatchLambda errorHandler = new FlowCatchLambda(3, null, (byte) 3);
        repository = new CatchingFlow(linkedUserIdFlow, errorHandler, (byte) 1);
    }
}
