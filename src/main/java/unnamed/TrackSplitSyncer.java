/*
 * initialize splits the injected items into ExtendedSource instances and the rest and starts two
 * collectors in scope. The rest run through a SyncAction driven by a flow derived from the
 * repository channel. The ExtendedSource items run through another SyncAction driven by that flow
 * combined with the linked-user settings repository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TrackSplitSyncer implements Initializable {
    public final Set items;
    public final Repository repository;
    public final LinkedUserStore settings;
    public final ey8 scope;

    static {
        // Touches the store's key so its class is initialized first.
        androidx.datastore.preferences.core.Preferences.Key key = LinkedUserStore.linkedUserIdKey;
    }

    public TrackSplitSyncer(SnapshotSources items, Repository userRepository, LinkedUserStore settings, ey8 scope) {
        this.items = items;
        this.repository = userRepository;
        this.settings = settings;
        this.scope = scope;
    }

    @Override
    public final void initialize() {
        Flow channel = this.repository.getChannel();
        // This cachedSettings flow feeds both pipelines below.
        Flow cachedSettings = oz3.h(new MappedFlow(channel, (byte) 2));
        Iterable splitSource = (Iterable) this.items;
        ArrayList favoritesSync = new ArrayList<>();
        ArrayList otherItems = new ArrayList<>();
        for (Object item : splitSource) {
            // The cast requires every item to be an AnalyticsTracker; any other item throws
            // ClassCastException.
            if ((AnalyticsTracker) item instanceof ExtendedSource) {
                favoritesSync.add(item);
                continue;
            }
            otherItems.add(item);
        }
        SyncAction signedOutFallback = new SyncAction(otherItems, null, (byte) 0);
        ResumableFlow splitsSync = new ResumableFlow(cachedSettings, signedOutFallback, (byte) 3);
        ey8 scope = this.scope;
        // launchIn returns at once, and each call to initialize starts two more collectors in the
        // same scope.
        FlowKt.launchIn(splitsSync, scope);
        gs6 settingsSync = this.settings.repository;
        CombineAction mode = new CombineAction(3, null, (byte) 0);
        Flow settingsSyncCached = oz3.h(new SheetCombiner(cachedSettings, settingsSync, mode, (byte) 3));
        SyncAction trackSyncer = new SyncAction(favoritesSync, null, (byte) 1);
        ResumableFlow trackFlow = new ResumableFlow(settingsSyncCached, trackSyncer, (byte) 3);
        FlowKt.launchIn(trackFlow, scope);
    }
}
