/*
 * Packs one deferred action into a single Function0. The kind byte is fixed at construction and
 * selects a branch of invoke. Each branch casts receiver and argument to the types it expects, so
 * the pair passed in must match the kind or invoke fails with ClassCastException. The branches
 * remove listeners and callbacks, dispatch events, update Compose state, build serializer
 * descriptors and apply a multiplexed connection's peer settings. Kind 14 schedules a kind 15
 * instance to report the merged settings, and kind 26 delegates to a private helper. Depending on
 * the branch, invoke returns Unit, Boolean.TRUE or a newly built object.
 */
package unnamed;

import kotlinx.serialization.internal.EnumDescriptor;
import androidx.navigation.NavigatorState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.CardColors;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.brinefen.tour.common.ui.view.LoadingButton;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.StateFlow;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.Lifecycle;

public final class ActionFunction implements Function0 {
    /**
     * Object the selected branch acts on; its runtime type depends on kind, as does the type of
     * argument.
     */
    public final Object receiver;
    public final Object argument;
    /**
     * Branch selector read by invoke: values 0 to 28 have their own case, and every other byte
     * value, negative ones included, runs the default photo-deletion branch.
     */
    public final byte kind;

    /**
     * General constructor usable for any kind; nothing here checks that the two objects fit the
     * kind.
     */
    public ActionFunction(final Object objArg1, final Object objArg2, final byte kindValue) {
        this.kind = kindValue;
        this.receiver = objArg1;
        this.argument = objArg2;
    }

    /**
     * Builds a kind 1 action, which runs actionFunction only while the owner's lifecycle is
     * resumed.
     */
    public ActionFunction(LifecycleOwner lifecycleowner, Function0 actionFunction) {
        this.kind = (byte) 1;
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        this.receiver = lifecycleowner;
        this.argument = actionFunction;
    }

    /**
     * Builds a kind 9 action; only the navigator state and the fragment are stored, and the back
     * stack entry and debug flags are not kept.
     */
    public ActionFunction(NavBackStackEntry entry, NavigatorState navigatorState, DebugFlags debugFlags, androidx.fragment.app.Fragment fragment) {
        this.kind = (byte) 9;
        this.receiver = navigatorState;
        this.argument = fragment;
    }

    /**
     * Kind 26 detaches from the fetcher's location manager every registry holder whose key source
     * is this listener, and then the listener itself. Matching keys are gathered while iterating
     * under the registry lock and removed from the map only after the loop, because removing from
     * a WeakHashMap while iterating its values throws ConcurrentModificationException.
     */
    private Object unregisterLocationListeners() {
        LocationFetcher fetcher = (LocationFetcher) this.receiver;
        LocationUpdateListener listener = (LocationUpdateListener) this.argument;
        LocationManager manager = fetcher.locationManager;
        WeakHashMap registry = LocationRegistry.callbacks;
        synchronized (registry) {
            ArrayList<GpsSourceKey> removableKeys = null;
            for (WeakReference weakRef : (Collection<WeakReference>) registry.values()) {
                LocationHolder holder = (LocationHolder) weakRef.get();
                // Holders already cleared by the garbage collector are skipped.
                if (holder == null) continue;
                GpsSourceKey holderKey = holder.key;
                holderKey.getClass();
                if (holderKey.source != listener) continue;
                // The key list is allocated only on the first match, so a listener with no holders
                // allocates nothing.
                if (removableKeys == null) {
                    removableKeys = new ArrayList<>();
                }
                removableKeys.add(holderKey);
                // Unregister listener
                holder.key = null;
                manager.removeUpdates(holder);
            }
            if (removableKeys != null) {
                // Remove/clean removed locationCallbacks
                for (GpsSourceKey key : removableKeys) {
                    LocationRegistry.callbacks.remove(key);
                }
            }
        }
        // The listener itself is also removed from the manager, after the registry lock has been
        // released.
        manager.removeUpdates(listener);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ActivityBinding binding = (ActivityBinding) receiver;
                ScrollListener listener = (ScrollListener) argument;
                ArrayList scrollListeners = ((RecyclerView) binding.imageView).A1;
                // A null list is skipped.
                if (scrollListeners != null) {
                    scrollListeners.remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LifecycleOwner owner = (LifecycleOwner) receiver;
                Lifecycle.State state = Lifecycle.State.RESUMED;
                Function0 action = (Function0) argument;
                // Lifecycle states are ordered DESTROYED up to RESUMED, so "at least RESUMED"
                // passes only when the owner is resumed. A STARTED owner skips the action but
                // still returns Unit.
                if (owner.getLifecycle().currentState().compareTo(state) >= 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemBinder binder = (ItemBinder) receiver;
                ItemEvent event = (ItemEvent) argument;
                binder.invoke(event);
                return Unit.INSTANCE;
            }
            case 3: {
                LocationFormState state = (LocationFormState) receiver;
                Difficulty difficulty = (Difficulty) argument;
                // Kinds 3 and 4 wrap their argument in a form action and feed it to the form
                // state's onEvent callback.
                Function1 mappedAction = state.onEvent;
                mappedAction.invoke(new DifficultyAction(difficulty));
                return Unit.INSTANCE;
            }
            case 4: {
                LocationFormState state = (LocationFormState) receiver;
                CardColors cardColors = (CardColors) argument;
                Function1 mappedAction = state.onEvent;
                mappedAction.invoke(new CardColorsAction(cardColors));
                return Unit.INSTANCE;
            }
            case 5: {
                LocationFormState state = (LocationFormState) receiver;
                MutableState composeState = (MutableState) argument;
                // The flag is set to false before ClearAction is dispatched, so the event handler
                // already sees the cleared value.
                composeState.setValue(Boolean.FALSE);
                Function1 mappedAction = state.onEvent;
                mappedAction.invoke(ClearAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                EnumSerializerFactory holder = (EnumSerializerFactory) receiver;
                String qualifiedName = (String) argument;
                // Reuses the holder's descriptor when one is set. Otherwise it builds one named
                // qualifiedName, with one element per enum constant in declaration order, using
                // name(); for example, constants A and B give elements A and B, both with the
                // optional flag false. The built descriptor is returned, not stored in the holder.
                EnumDescriptor enumDescriptor = (EnumDescriptor) holder.descriptor;
                if (enumDescriptor == null) {
                    Enum[] values = (Enum[]) holder.values;
                    enumDescriptor = new EnumDescriptor(qualifiedName, values.length);
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return enumDescriptor;
            }
            case 7: {
                LinkedHashSet receiver = (LinkedHashSet) this.receiver;
                MutableState state = (MutableState) this.argument;
                // Publishes the set object itself, not a copy, as the new state value.
                state.setValue(receiver);
                return Unit.INSTANCE;
            }
            case 8: {
                FlowBox flowBox = (FlowBox) this.receiver;
                ConfigSource configSource = (ConfigSource) this.argument;
                // Resolves the config source with DefaultValues.NONE as the fallback and stores
                // the result in the box.
                flowBox.value = AppUtilities.resolve(configSource, DefaultValues.NONE);
                return Unit.INSTANCE;
            }
            case 9: {
                NavigatorState state = (NavigatorState) receiver;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) argument;
                // Every entry in the navigator's current back stack is marked complete, and each
                // one is logged first when debug logging is on.
                Iterable<NavBackStackEntry> currentBackStack = (Iterable<NavBackStackEntry>) state.store.entries.getValue();
                for (NavBackStackEntry entry : currentBackStack) {
                    if (DebugFlags.isDebugEnabled()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    state.markComplete(entry);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                TourThumbnailRenderer thumbnailRenderer = (TourThumbnailRenderer) receiver;
                ThumbnailRequest request = (ThumbnailRequest) argument;
                thumbnailRenderer.tourStore.invalidate(request.tourId);
                // Returns Boolean.TRUE rather than Unit after invalidating the request's tour id
                // in the store.
                return Boolean.TRUE;
            }
            case 11:
                ((Function1) receiver).invoke(new SelectionEvent(((SelectionState) argument).selectionId));
                return Unit.INSTANCE;
            case 12: {
                GnssHolder holder = (GnssHolder) receiver;
                CharacteristicsApi locationCallbacks = (CharacteristicsApi) argument;
                // Unregister location callback
                LocationManager locationManager = (LocationManager) holder.locationManager.getValue();
                WeakHashMap registry = LocationRegistry.callbacks;
                CallbackMap gnssCallbacks = GnssRegistry.gnssCallbacks;
                // The mapping is removed under the GNSS registry lock. A wrapper's target is
                // cleared before the wrapper is unregistered, so the wrapper drops its reference
                // to the caller's callback; when there is no mapping, the manager is left
                // untouched.
                synchronized (gnssCallbacks) {
                    Object callback = gnssCallbacks.remove(locationCallbacks);
                    if (callback != null) {
                        if (callback instanceof GnssCallbackWrapper) {
                            ((GnssCallbackWrapper) callback).target = null;
                        }
                        locationManager.unregisterGnssStatusCallback((GnssStatus.Callback) callback);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MultiplexedConnection connection = (MultiplexedConnection) this.receiver;
                StreamHandle stream = (StreamHandle) this.argument;
                try {
                    // Hands the new stream to the connection listener. An IOException is logged at
                    // level 4 and the stream is closed with PROTOCOL_ERROR, and a second failure
                    // while closing is ignored.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform platform = Platform.instance;
                    Platform.instance.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        stream.closeWithError(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException e2) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Kind 14 applies settings received from the peer. It merges them over the current
                // peer settings and swaps them in, schedules the listener callback and writes them
                // through the writer. Finally it shifts every stream's window by the change in
                // slot 7.
                SettingsUpdater updater = (SettingsUpdater) receiver;
                Settings settings = (Settings) argument;
                FlowBox newPeerSettings = new FlowBox(0);
                StreamHandle[] streamsToNotify = null;
                MultiplexedConnection connection = updater.connection;
                long delta;
                // The writer lock is taken before the connection lock and held across both the
                // swap and applySettings, so other code synchronizing on the writer cannot run
                // between them.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings previousSettings = connection.peerSettings;
                        Settings mergedSettings = new Settings();
                        previousSettings.getClass();
                        // Each Settings has 10 slots, and bit i of flags marks slot i as set.
                        // Previous values are copied first, then the set slots of the new settings
                        // overwrite them, so a slot the new settings leave unset keeps its old
                        // value.
                        for (int index = 0; index < 10; ++index) {
                            if (((1 << index) & previousSettings.flags) != 0) {
                                mergedSettings.set(index, previousSettings.values[index]);
                            }
                        }
                        for (int index = 0; index < 10; ++index) {
                            if (((1 << index) & settings.flags) != 0) {
                                mergedSettings.set(index, settings.values[index]);
                            }
                        }
                        newPeerSettings.value = mergedSettings;
                        // Slot 7 holds the initial window size; an unset slot means 65535.
                        delta = (long) ((((1 << 7) & mergedSettings.flags) != 0) ? mergedSettings.values[7] : 65535)
                                - ((((1 << 7) & previousSettings.flags) != 0) ? previousSettings.values[7] : 65535);
                        // Example: with slot 7 previously unset (65535) and newly set to 1048576,
                        // delta is 983041; lowering it to 32768 instead gives -32767. Streams are
                        // snapshotted only when delta is non-zero and streams exist.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // Copied to an array so the windows can be adjusted after the
                            // connection lock is released.
                            streamsToNotify = (StreamHandle[]) connection.streams.values().toArray(new StreamHandle[0]);
                        }

                        Settings appliedSettings = (Settings) newPeerSettings.value;
                        appliedSettings.getClass();
                        connection.peerSettings = appliedSettings;
                        // Schedules kind 15 on the connection's executor, under a task name built
                        // from the connection name, to report the merged settings to the listener.
                        TaskRunner.execute(connection.executor, connection.connectionName + " onSettings", new ActionFunction(connection, newPeerSettings, (byte) 15));
                    }

                    try {
                        connection.writer.applySettings((Settings) newPeerSettings.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // A write failure closes the whole connection, passing PROTOCOL_ERROR for
                        // both error codes.
                        connection.close(errorCode, errorCode, e);
                    }
                }

                if (streamsToNotify != null) {
                    int count = streamsToNotify.length;

                    for (int index = 0; index < count; ++index) {
                        StreamHandle streamHandle = streamsToNotify[index];
                        // Each stream is locked on its own. Waiting threads are woken only when
                        // delta is positive; a shrinking window cannot let them proceed.
                        synchronized (streamHandle) {
                            streamHandle.window += delta;
                            if (delta > 0L) {
                                streamHandle.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MultiplexedConnection connection = (MultiplexedConnection) receiver;
                FlowBox settingsBox = (FlowBox) argument;
                // Kind 15 is the task scheduled by kind 14; its box holds the merged settings.
                connection.listener.onSettings(connection, (Settings) settingsBox.value);
                return Unit.INSTANCE;
            }
            case 16: {
                AppDataLoader loader = (AppDataLoader) receiver;
                PackageChangeReceiver changeReceiver = (PackageChangeReceiver) argument;
                loader.context.unregisterReceiver(changeReceiver);
                return Unit.INSTANCE;
            }
            case 17:
                // Kinds 17 and 18 forward to kotlinx.serialization's internal JSON name-map
                // helpers and return their results.
                return JsonNamesMapKt.a((SerialDescriptor) receiver, (Json) argument);
            case 18:
                return JsonNamesMapKt.b((SerialDescriptor) receiver, (JsonNamingStrategy) argument);
            case 19: {
                StateHolder state = (StateHolder) receiver;
                LazyGridItems items = (LazyGridItems) argument;
                // Kinds 19 and 20 read the state holder's value once and build a provider whose
                // key index covers the source range as it stands at that moment.
                TableBuilder tableBuilderState = (TableBuilder) state.getValue();
                RangeKeyIndex delegate = new RangeKeyIndex((IntRange) items.source.range.getValue(), tableBuilderState);
                return new LazyItemProvider(items, tableBuilderState, delegate);
            }
            case 20: {
                StateHolder state = (StateHolder) receiver;
                PagerState items = (PagerState) argument;
                ListAdapterBinder pagerStateState = (ListAdapterBinder) state.getValue();
                RangeKeyIndex delegate = new RangeKeyIndex((IntRange) ((IntRangeState) items.source.range).getValue(), pagerStateState);
                return new LazyItemProvider2(items, pagerStateState, delegate);
            }
            case 21: {
                ItemHolder holder = (ItemHolder) receiver;
                ComposeIconHolder subcomposeMeasureScope = (ComposeIconHolder) argument;
                // requireNonNull fails fast if EmptyValues.INSTANCE is null.
                return new ComposeItemBinder(holder, Objects.requireNonNull(EmptyValues.INSTANCE), subcomposeMeasureScope);
            }
            case 22: {
                MapLayerSelectionFragment fragment = (MapLayerSelectionFragment) receiver;
                NamedEntry entry = (NamedEntry) argument;
                List layerOptions = MapLayerSelectionFragment.layerOptions;
                MapStyle mapStyle = entry.value;
                String name = entry.fallbackName;
                // The legend flag is false only when the entry's style equals a freshly created
                // default style.
                boolean supportsLegend = !mapStyle.equals(ValueEncoder.createDefaultStyle());
                MapLegendFragment fragment2 = new MapLegendFragment();
                fragment2.mapLegend = mapStyle;
                fragment2.title = name;
                fragment2.useThemeWrapper = supportsLegend;
                // The legend fragment is fully configured with style, title and flag before it is
                // shown from the selection fragment.
                FragmentNavigation.show(fragment, fragment2);
                return Unit.INSTANCE;
            }
            case 23: {
                Lifecycle owner = (Lifecycle) this.receiver;
                owner.removeObserver((ListenerCallback2) this.argument);
                return Unit.INSTANCE;
            }
            case 24:
                return LoadingButton.createProgressDrawable((Context) receiver, (LoadingButton) argument);
            case 25: {
                LocationClientHolder holder = (LocationClientHolder) receiver;
                LocationResultCallback locationCallbacks = (LocationResultCallback) argument;
                holder.client.removeLocationUpdates(locationCallbacks);
                return Unit.INSTANCE;
            }
            case 26:
                return ActionFunction.this.unregisterLocationListeners();
            case 27:
                // Passes the flow's value as read when invoke runs, not as it was when the action
                // was built.
                return ((Function1) receiver).invoke(((StateFlow) argument).getValue());
            case 28: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) receiver;
                BuildersScope scope = (BuildersScope) argument;
                // The sheet coroutine is launched only if the anchor state's confirmValueChange
                // accepts PartiallyExpanded; TRUE is returned either way.
                if ((Boolean) sheetState.anchorState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, new SheetStateAction(sheetState, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            }
            default: {
                // Default branch: it calls onDelete with the selected photo ids when onDelete is
                // set, then always sends PhotoEvents to the event sink.
                PhotoActions actions = (PhotoActions) receiver;
                PhotosState state = (PhotosState) argument;
                Function1 onDelete = actions.onDelete;
                if (onDelete != null) {
                    onDelete.invoke(state.selectedPhotoIds);
                }
                state.eventSink.invoke(PhotoEvents.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
