package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class PhotoAddingModeRepository implements PhotoAddingModeSource {
    public final StateHolderFlow modeFlow;
    public final androidx.datastore.preferences.core.Preferences.Key modeKey;

    public static final PropertyRef[] delegates = { new ReflectionLookupError(PhotoAddingModeRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;") };
    public final DataStoreDelegate dataStore;
    public final Context context;
    public final TourScope scope;
    public final OrientationMode defaultMode;

    public PhotoAddingModeRepository(Context context, TourScope scope) {
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.dataStore = ValueEncoder.dataStoreDelegate("user_activity_automatic_photo_adding_mode_datastore", new NotificationParams(new ConfigLambda((byte) 12)), new MultiplexFunction(this, (byte) 15), 8);
        this.modeKey = new androidx.datastore.preferences.core.Preferences.Key("automaticPhotoAddingMode");
        this.defaultMode = OrientationMode.Unspecified;
        final Flow mData = ((DataHolder) this.dataStore.getValue(delegates[0], context)).getData();
        this.modeFlow = FlowBuildersKt.toPolygonMap(new Flow2(mData, this, (byte) 4), scope, Dispatchers2.DEFAULT, this.defaultMode);
    }

    public static final Integer toPreferenceValue(OrientationMode that) {
        switch (that.ordinal()) {
            case 0:
                return null;
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 0;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
    }

    @Override
    public final void setMode(OrientationMode mode) {
        mode.getClass();
        ContentCoroutine launchBlock = new ContentCoroutine(this, mode, null, (byte) 18);
        CoroutineBuilders.launch(this.scope, null, null, launchBlock, 3);
    }

    @Override
    public final StateFlow getModeFlow() {
        return this.modeFlow;
    }
}
