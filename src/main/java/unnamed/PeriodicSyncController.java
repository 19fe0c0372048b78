/*
 * Builds settings-derived flows and states in the constructor, then starts three collectors on the
 * app scope when initialize is called. Nothing is collected before initialize runs.
 * findNearestIndex looks up a position within a tolerance taken from the settings flow.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PeriodicSyncController implements Initializable {
    /**
     * Five minutes, stored as a Kotlin Duration value.
     */
    public static final long TIMEOUT;
    public static final int INITIAL_COUNT;

    public final Context context;
    public final AppScope scope;
    public final LocationBatchSource preferences;
    public final ActionHandler2 repository;
    public final StateFlow selectionFlow;
    public final MappedState selectionState;
    public final kotlin.coroutines.CoroutineContext stateStore;
    public List items;
    public final StateFlow itemsFlow;
    public final MappedState itemsState;
    public int retryCount;
    public List previousItems;
    public int visibleIndex;
    public boolean isPaused;
    public long lastUpdateTime;
    public boolean isRefreshing;

    public PeriodicSyncController(Context context, AppScope scope, UserSettingsRepository analyticsTracker, LocationBatchSource preferences, ActionHandler2 repository) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.repository = repository;
        this.stateStore = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // Both lists start as the same empty list.
        this.previousItems = this.items = EmptyList.INSTANCE;
        this.itemsFlow = analyticsTracker.observeItems();
        // itemsState maps each settings value to its voice-alert setting, and selectionState maps
        // it to its tolerance in meters.
        this.itemsState = FlowUtils.transform(analyticsTracker.observe(), settings -> ((OffTrackAlertConfig) settings).getVoiceAlert());
        this.selectionFlow = analyticsTracker.observe();
        this.selectionState = FlowUtils.transform(this.selectionFlow, settings -> ((OffTrackAlertConfig) settings).getToleranceMeters());
    }

    /**
     * Returns the first position in list order that lies within the threshold, which is not
     * necessarily the closest one. With threshold 30 and distances 50, 25 and 10, the result is
     * (true, 1). With no match the result is (false, 0), so the index is only meaningful when the
     * Boolean is true.
     */
    public final Pair findNearestIndex(GeoLocation currentPosition, List positions) {
        Iterator iterator = positions.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object position = iterator.next();
            int i2 = index + 1;
            // The index can only go negative after int overflow, which this guard reports.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The threshold is read anew for each position. Distances are truncated before
            // comparing, so 30.9 counts as 30 and passes a threshold of 30.
            if ((int) ComposeUtils2.distance2D(currentPosition, (GeoLocation) position) <= ((Number) selectionState.thresholdProvider.invoke()).intValue()) {
                return new Pair<>(Boolean.TRUE, index);
            }
            index = i2;
        }
        return new Pair<>(Boolean.FALSE, 0);
    }

    @Override
    public final void initialize() {
        // Collects the repository state through the first TrackLeaveNotifier for as long as the
        // scope lives.
        FlowKt.launchIn(new ResumableFlow(this.repository.state(),
                new TrackLeaveNotifier(this, null, (byte) 0), (byte) 3), this.scope);
        // Re-runs SyncAction whenever either the items flow or the settings flow emits, using the
        // latest value of each.
        FlowKt.launchIn(FlowKt.combine(this.itemsFlow, selectionFlow,
                (kotlin.jvm.functions.Function3) new SyncAction(this, null, (byte) 5)), this.scope);
        // transformLatest cancels a running OffTrackLocationSwitch block whenever the items stage
        // emits again, so only the newest items are acted on.
        FlowKt.launchIn(
                new ResumableFlow(FlowKt.transformLatest(
                        new ResumableFlow(this.itemsFlow, (kotlin.jvm.functions.Function2) new NotificationCleanupContinuation(this, null, (byte) 0), (byte) 3),
                        (kotlin.jvm.functions.Function3) new OffTrackLocationSwitch(this)
                ), new TrackLeaveNotifier(this, null, (byte) 1), (byte) 3), this.scope);
    }

    static {
        INITIAL_COUNT = 0;
        kotlin.time.Duration.Companion holder = kotlin.time.Duration.Companion;
        TIMEOUT = DurationKt.toDuration(5, DurationUnit.MINUTES);
    }

}
