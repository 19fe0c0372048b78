/*
 * Holds Compose snapshot state for a level and a connection state, both fed from a
 * SharedFlowCollector built over the given Flow. The constructor seeds levelState from the
 * collector's computed level and connectionState from its connection's current value. refreshLevel
 * recomputes the level on demand, and collectUntilDone collects the connection's state flow. The
 * static initializer installs a MapLibreLogger only when no LogHandler is current.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableState;

public final class StateHolder5 {

    public final CoroutineContext context;

    public final SharedFlowCollector coordinator;

    public final Flow owner;

    public final MutableState levelState;

    public final MutableState connectionState;

    public static final int INITIAL_VERSION;

    public StateHolder5(Flow owner) {
        this.owner = Objects.requireNonNull(owner);
        context = (CoroutineContext) CoroutineContexts.defaultContext.getValue();

        LevelUpdateCallback levelUpdater = new LevelUpdateCallback(this);
        // Only a ListFlow supplies an initial level: its first entry, or null when it has none;
        // any other flow starts from null.
        UserActivityState initialLevel = owner instanceof ListFlow ? (UserActivityState) CollectionsKt.firstOrNull(((ListFlow) owner).getEntries()) : null;
        coordinator = new SharedFlowCollector(this, levelUpdater, context, initialLevel);

        LevelSnapshot initialValue = coordinator.computeLevel();
        // Structural equality means setting an equal snapshot does not notify readers.
        levelState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());

        ConnectionState initialConnectionState = (ConnectionState) coordinator.connection.stateFlow.getValue();
        // Without a current value, start from the defaults
        if (initialConnectionState == null) {
            ConnectionDefaults defaults = DefaultConnectionStates.DEFAULT;
            initialConnectionState = new ConnectionState(defaults.primary, defaults.secondary, defaults.tertiary, defaults, null);
        }
        connectionState = SnapshotStateKt.mutableStateOf(initialConnectionState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final int getLevel() {
        return ((LevelSnapshot) levelState.getValue()).getLevel();
    }

    public final ConnectionState getConnectionState() {
        return (ConnectionState) connectionState.getValue();
    }

    public final void refreshLevel() {
        LevelSnapshot c = coordinator.computeLevel();
        levelState.setValue(c);
    }

    public final Object collectUntilDone(SuspendLambdaBase continuation) {
        // Returns COROUTINE_SUSPENDED when collection suspends and Unit once it finishes, as a
        // suspend function must.
        return coordinator.connection.stateFlow.collect(new UsageStatsFlowMapper(new EmitDispatcher(this, (byte) 14), (byte) 28), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    static {
        INITIAL_VERSION = 0;
        LogHandler loggerFactory = LogHandlers.current;
        if (loggerFactory == null) {
            loggerFactory = new MapLibreLogger((byte) 0);
        }
        LogHandlers.current = loggerFactory;
    }
}
