/*
 * Each instance carries two untyped operands and a kind byte, and every interface method casts
 * primary and secondary to the types its own callback needs. An object therefore works only for
 * the interfaces it was built for. Methods with several behaviours switch on kind and send
 * unlisted kinds to their default branch, while the other methods ignore kind. The behaviours
 * cover persisted event loading, backoff windows, pull-to-refresh, camera formats and capture
 * sessions, Sentry tags, worker cancellation hooks, remote config fetch bookkeeping and a realtime
 * connection attempt. Side effects land only on the objects the operands reference.
 */
package unnamed;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.view.PendingValue;
import androidx.work.BackoffPolicy;
import androidx.compose.ui.graphics.colorspace.Connector;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;
import android.view.MenuItem;
import com.google.android.material.navigation.NavigationBarView;
import android.view.Surface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.common.ui.view.BFBottomNavigationView;
import com.brinefen.tour.discovery.ui.DiscoveryFragment;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a callback runs
 * and how {@code primary} and {@code secondary} are interpreted.
 */
public final class TaggedDispatcher implements ConnectionCallback, Releasable, ValueSource.ValueListener, Observer, SuccessContinuation, com.google.android.gms.tasks.Continuation, Connector, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, Interceptor, SourceRegistry.EventListener, Rollback, Transform2, io.sentry.ScopeCallback, Callback3, ResultNotifier.ResultCallback {
    /**
     * Read only by execute, buildComponent, dispatchEvent, intercept, then(Task) and apply. A
     * value with no matching case runs that method's default branch.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    public TaggedDispatcher(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public int[] mapToIds(Object o) {
        // Applies the function in secondary to o and returns the span ids the tracker gives for
        // that result.
        return ((ViewTracker) this.primary).getSpans(((Function1) this.secondary).invoke(o));
    }

    /**
     * Loads up to maxEvents events at the context's own priority, then tops up from each other
     * priority using the same backend and extras, then attaches the event_metadata rows. Returns
     * null if a top-up is needed while backendName or the priority is null.
     */
    @Override
    public Object applyToDatabase(Object o) {
        EventStore eventStore = (EventStore) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        QueryLimit queryLimit = eventStore.limits;
        List persistedEvents = eventStore.loadEvents(sqLiteDatabase, transportContext, queryLimit.maxEvents);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                // The remaining capacity shrinks as each priority adds events. For example, with
                // maxEvents 100 and 60 events already loaded, at most 40 are requested next.
                int remaining = queryLimit.maxEvents - persistedEvents.size();
                if (remaining <= 0) {
                    break;
                }
                String backendName = transportContext.backendName;
                if (backendName == null) {
                    ErrorReporter.report("Null backendName");
                    return null;
                }
                if (priority == null) {
                    ErrorReporter.report("Null priority");
                    return null;
                }
                persistedEvents.addAll(eventStore.loadEvents(sqLiteDatabase, new TransportContext(backendName, transportContext.extras, priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated IN list; for example, ids 4, 9 and 12 give event_id IN
        // (4,9,12).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < persistedEvents.size(); i++) {
            sb.append(((PersistedEvent) persistedEvents.get(i)).id);
            if (i < persistedEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Metadata rows are grouped into one set per event id, and the cursor is closed in finally
        // even if reading a row throws.
        Cursor query = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set metadataSet = (Set) hashMap.get(Long.valueOf(eventId));
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    hashMap.put(Long.valueOf(eventId), metadataSet);
                }
                metadataSet.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Each event that has metadata is rebuilt with the same id and context and replaced in
        // place, so list order is kept.
        ListIterator listIterator = persistedEvents.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long id = persistedEvent.id;
            if (hashMap.containsKey(Long.valueOf(id))) {
                EventBuilder builder = persistedEvent.event.toBuilder();
                for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(id))) {
                    builder.addMetadata(eventMetadata.name, eventMetadata.value);
                }
                listIterator.set(new PersistedEvent(id, persistedEvent.context, builder.build()));
            }
        }
        return persistedEvents;
    }

    /**
     * Once an earlier call has marked the event complete, returns true at once. Otherwise it
     * refreshes the event and stores the offset that BackoffPolicy.advance derives from the
     * event's step and the old offset. Completion is set when the new offset plus length is no
     * longer within the event's bound.
     */
    @Override
    public boolean checkCompleted() {
        Event3 event3 = (Event3) this.primary;
        BackoffPolicy backoffPolicy = (BackoffPolicy) this.secondary;
        boolean completed = event3.completed;
        if (completed) {
            return completed;
        }
        event3.refresh();
        long offset = backoffPolicy.offset;
        long newOffset = BackoffPolicy.advance(event3.step, offset);
        backoffPolicy.offset = newOffset;
        long length = backoffPolicy.length;
        // The result is stored in event3.completed, so later calls neither refresh the event nor
        // move the offset again.
        boolean done = !event3.isWithin(event3.bound, newOffset + length);
        event3.completed = done;
        return done;
    }

    /**
     * Turns off the refresh spinner at once, then launches a coroutine lambda built from the
     * discovery view model in that view model's scope, without waiting for it.
     */
    @Override
    public void onRefresh() {
        ActivityBinding activityBinding = (ActivityBinding) this.primary;
        DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.secondary;
        ((SwipeRefreshLayout) activityBinding.titleView).setRefreshing(false);
        DiscoveryViewModel viewModel = discoveryFragment.getViewModel2();
        viewModel.buildConfig.getClass();
        BuildType buildType = BuildType.Production;
        BuildType buildType2 = BuildType.Production;
        Coroutines.launch(ComposeUtils.scopeOf(viewModel), null, null, new CoroutineStateLambda(viewModel, null, (byte) 23), 3);
    }

    /**
     * Chooses YUV only when the surface's camera supports it and the transformation has a camera
     * transform. The resources are reconfigured only when that choice differs from the current
     * input format.
     */
    @Override
    public void applyFrameSettings(TransformationInfo transformationInfo) {
        FrameProcessor frameProcessor = (FrameProcessor) this.primary;
        PixelFormat pixelFormat;
        if (((SurfaceInfo) this.secondary).camera.supportsYuv() && transformationInfo.hasCameraTransform) {
            pixelFormat = PixelFormat.YUV;
        } else {
            pixelFormat = PixelFormat.DEFAULT;
        }
        CameraResources cameraResources = frameProcessor.resources;
        // The initialized flag and the GL thread are checked through ThreadUtil before inputFormat
        // is read or changed.
        ThreadUtil.checkState((AtomicBoolean) cameraResources.initialized, true);
        ThreadUtil.checkThread((Thread) cameraResources.glThread);
        if (((PixelFormat) cameraResources.inputFormat) != pixelFormat) {
            cameraResources.inputFormat = pixelFormat;
            cameraResources.reconfigure(cameraResources.target);
        }
    }

    /**
     * A non-null value is passed to scope.setTag as its string form. A null value sends only the key to
     * scope.removeTag.
     */
    @Override
    public void run(io.sentry.IScope scope) {
        // For this callback, secondary is the tag key and primary is the tag value.
        String key = (String) this.secondary;
        scope.getClass();
        Object value = this.primary;
        if (value != null) {
            scope.setTag(key, value.toString());
        } else {
            scope.removeTag(key);
        }
    }

    /**
     * Kind 26 passes the iterable in secondary to the runner's store. Other kinds pass each map
     * entry's integer value and string key to the drop logger with reason INVALID_PAYLOD. Both
     * return null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 26:
                TaskRunner3 taskRunner3 = (TaskRunner3) this.primary;
                taskRunner3.store.handle((Iterable) this.secondary);
                return null;
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    ((TaskRunner3) this.primary).dropLogger.report(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind 4 wraps the delegate's build in a platform trace section named by primary, and the
     * finally block ends the section even if building throws. Other kinds resolve a name from the
     * lookup's Context and pair it with primary in a ComponentHolder.
     */
    @Override
    public Object buildComponent(ComponentLookup componentLookup) {
        Object componentHolder;
        switch (this.kind) {
            case 4:
                TraceSection traceSection = (TraceSection) this.secondary;
                try {
                    Trace.beginSection((String) this.primary);
                    return traceSection.delegate.buildComponent(componentLookup);
                } finally {
                    Trace.endSection();
                }
            default:
                String name = ((ContextResolver) this.secondary).resolve((Context) componentLookup.get(Context.class));
                componentHolder = new ComponentHolder((String) this.primary, name);
                break;
        }
        return componentHolder;
    }

    /**
     * Forwards to the listener in secondary, passing primary as an ItemEvent for kind 14 and as a
     * CompletionHandler for any other kind.
     */
    @Override
    public void dispatchEvent(SourceRegistry sourceRegistry) {
        byte b = this.kind;
        Object source = this.primary;
        switch (b) {
            case 14:
                ((SourceRegistry.EventListener) this.secondary).dispatchEvent((ItemEvent) source);
                return;
            default:
                ((SourceRegistry.EventListener) this.secondary).dispatchEvent((CompletionHandler) source);
                return;
        }
    }

    /**
     * Each kind ties completerSink to some pending work and returns a label, except the default
     * branch, which returns Unit.
     */
    @Override
    public Object intercept(CompleterSink completerSink) {
        switch (this.kind) {
            case 13:
                // Kind 13 and the default branch share one pattern: a fresh flag is wrapped in a
                // cancellation listener that runs inline on the sink, and the same flag and sink
                // go to the task posted on the executor.
                Executor executor = (BackgroundExecutor) this.primary;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                FutureCallback2 futureCallback2 = new FutureCallback2(atomicBoolean, (byte) 0);
                InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                completerSink.addCancellationListener(futureCallback2, inlineExecutor);
                executor.execute(new DatabaseTask(atomicBoolean, completerSink, (Completer) this.secondary, (byte) 23));
                return "setForegroundAsync";
            case 15:
                NotificationParams notificationParams = (NotificationParams) this.primary;
                // Any earlier pending completer is cancelled before it is replaced, so at most one
                // stays pending on these params.
                PendingValue previous = (PendingValue) notificationParams.pending;
                if (previous != null) {
                    CompleterSink previousCompleter = (CompleterSink) previous.completer;
                    Objects.requireNonNull(previousCompleter);
                    previousCompleter.setCancelled();
                }
                notificationParams.pending = new PendingValue(completerSink, this.secondary);
                return "PendingValue " + this.secondary;
            case 17:
                CameraProviderHolder cameraProviderHolder = (CameraProviderHolder) this.primary;
                CameraConfig2 cameraConfig2 = (CameraConfig2) this.secondary;
                // Under the holder's lock, maps ce7.a(SessionResult.EMPTY) through the
                // camera-config step and attaches an InitCallback that wraps completerSink, with
                // both steps on TransportContext2.instance().
                synchronized (cameraProviderHolder.lock) {
                    ce7 initialFuture = ce7.a(SessionResult.EMPTY);
                    MultiStepLambda2 multiStepLambda2 = new MultiStepLambda2(cameraConfig2, (byte) 2);
                    ce7 chainedFuture = FutureUtils.transform(initialFuture, new Mapper(multiStepLambda2, (byte) 28), TransportContext2.instance());
                    InitCallback initCallback = new InitCallback(completerSink, false, cameraConfig2, (byte) 7);
                    TransportContext2 callbackExecutor = TransportContext2.instance();
                    chainedFuture.b(new FutureListener(chainedFuture, initCallback, (byte) 0), callbackExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            case 22:
                final SurfaceInfo surfaceInfo = (SurfaceInfo) this.primary;
                final AtomicReference atomicReference = (AtomicReference) this.secondary;
                // Only stores the sink in the shared reference, replacing any earlier one, and
                // completes nothing here.
                atomicReference.set(completerSink);
                return "SurfaceRequest-surface-recreation(" + surfaceInfo.hashCode() + ")";
            case 25:
                androidx.camera.view.e textureView = (androidx.camera.view.e) this.primary;
                Surface surface = (Surface) this.secondary;
                AppUtils2.logDebug("TextureViewImpl", "Surface set on Preview.");
                textureView.h.b(surface, TransportContext2.instance(), new SurfaceCallback(completerSink, (byte) 3));
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
            default:
                Executor executor2 = (Executor) this.primary;
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                FutureCallback2 futureCallback22 = new FutureCallback2(atomicBoolean2, (byte) 1);
                InlineExecutor inlineExecutor2 = InlineExecutor.INSTANCE;
                completerSink.addCancellationListener(futureCallback22, inlineExecutor2);
                // Runs the Function0 in secondary on the executor in primary through
                // GuardedRunnable.
                executor2.execute(new GuardedRunnable(atomicBoolean2, completerSink, (Function0) this.secondary, (byte) 6));
                return Unit.INSTANCE;
        }
    }

    /**
     * Ignores the task's outcome and hands the stored intent to the handler.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((IntentHandler) this.primary).handle((Intent) this.secondary);
    }

    /**
     * Kind 6 starts a fetch using 0L and the map in secondary. Kind 7 records the fetch outcome.
     * Kind 8 makes one realtime connection attempt. The default removes a cache key and passes the
     * task through.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.kind) {
            case 6:
                return ((RemoteConfigFetcher) this.primary).fetch(task, 0L, (HashMap) this.secondary);
            case 7:
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.primary;
                Date date = (Date) this.secondary;
                // On success, stores status -1 and the fetch time in milliseconds. A
                // ThrottledException stores 2 and any other exception stores 1. A failed task with
                // no exception leaves the status unchanged.
                if (task.isSuccessful()) {
                    RemoteConfigStore remoteConfigStore = (RemoteConfigStore) remoteConfigFetcher.metadata;
                    synchronized (remoteConfigStore.lock) {
                        remoteConfigStore.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof ThrottledException) {
                            RemoteConfigStore remoteConfigStore2 = (RemoteConfigStore) remoteConfigFetcher.metadata;
                            synchronized (remoteConfigStore2.lock) {
                                remoteConfigStore2.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            RemoteConfigStore remoteConfigStore3 = (RemoteConfigStore) remoteConfigFetcher.metadata;
                            synchronized (remoteConfigStore3.lock) {
                                remoteConfigStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            case 8:
                RealtimeClient realtimeClient = (RealtimeClient) this.primary;
                Task task2 = (Task) this.secondary;
                Clock clock = realtimeClient.clock;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                boolean retryable = false;
                try {
                    // A failed connection task becomes an IOException, so it takes the same path
                    // as a failed read.
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) task2.getResult();
                    realtimeClient.connection = httpURLConnection;
                    int respCode = realtimeClient.connection.getResponseCode();
                    responseCode = Integer.valueOf(respCode);
                    inputStream = httpURLConnection.getInputStream();
                    errorStream = realtimeClient.connection.getErrorStream();
                    // Only a 200 response sets the state, resets the settings and starts a stream
                    // handler on the connection.
                    if (respCode == 200) {
                        synchronized (realtimeClient) {
                            realtimeClient.state = 8;
                        }
                        realtimeClient.settings.update(RemoteConfigStore.INITIAL_VALUE, 0);
                        realtimeClient.streamHandler = realtimeClient.createStreamHandler(realtimeClient.connection);
                        realtimeClient.streamHandler.start();
                    }
                } catch (IOException e) {
                    // After a close the exception is not logged. Either way, the finally block
                    // decides what happens next.
                    if (realtimeClient.closed) {
                        synchronized (realtimeClient) {
                            realtimeClient.state = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    realtimeClient.closeStreams(inputStream, errorStream);
                    synchronized (realtimeClient) {
                        realtimeClient.connecting = false;
                    }
                    // When the client is not closed, a null code or one that isRetryableCode
                    // accepts counts as retryable and advances the backoff time from now. A
                    // retryable attempt or a 200 calls retryConnection. Any other known code is
                    // reported as a FetchError, using the error stream's message for 403 and the
                    // formatted text otherwise.
                    if (!realtimeClient.closed) {
                        if (responseCode == null || RealtimeClient.isRetryableCode(responseCode.intValue())) {
                            retryable = true;
                        }
                    }
                    if (retryable) {
                        realtimeClient.updateBackoffTime(new Date(clock.currentTimeMillis()));
                    }
                    if (retryable || responseCode != null && responseCode.intValue() == 200) {
                        realtimeClient.retryConnection();
                    } else if (responseCode != null) {
                        String str = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode.intValue() == 403) {
                            str = RealtimeClient.readErrorMessage(realtimeClient.connection.getErrorStream());
                        }
                        realtimeClient.propagateError(new FetchError(responseCode.intValue(), str, 0));
                    }
                }
                // Both references are cleared after every attempt, and the returned task always
                // has a null result.
                realtimeClient.connection = null;
                realtimeClient.streamHandler = null;
                return Tasks.forResult(null);
            default:
                // Removes the key in secondary from the holder's cache map while holding the
                // holder's monitor.
                TypedHolder3 typedHolder3 = (TypedHolder3) this.primary;
                String str2 = (String) this.secondary;
                synchronized (typedHolder3) {
                    ((CacheMap2) typedHolder3.extra).remove(str2);
                }
                return task;
        }
    }

    /**
     * Kind 2 closes the capture session, detaches the surface and returns the release future.
     * Other kinds check the gathered surfaces: an empty list yields a SessionResult carrying an
     * IllegalArgumentException, and a list with no null is passed to FutureUtils.ofList.
     */
    @Override
    public CallbackFuture apply(Object obj) {
        switch (this.kind) {
            case 2:
                CaptureSession captureSession = (CaptureSession) this.primary;
                DeferrableSurface deferrableSurface = (SessionSurface) this.secondary;
                Void unused = (Void) obj;
                captureSession.close();
                deferrableSurface.detach();
                return captureSession.release();
            default:
                SessionConfig sessionConfig = (SessionConfig) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                List list = (List) obj;
                AppUtils2.logDebug("SyncCaptureSessionBase", "[" + sessionConfig + "] getSurface done with results: " + list);
                if (list.isEmpty()) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unable to open capture session without surfaces");
                    return new SessionResult(illegalArgumentException, (byte) 1);
                }
                if (list.contains(null)) {
                    // Results line up by index with the requested surfaces, so the first null
                    // result names the DeferrableSurface that was closed.
                    DeferrableSurface deferrableSurface2 = (DeferrableSurface) arrayList.get(list.indexOf(null));
                    SurfaceClosedException surfaceClosedException = new SurfaceClosedException("Surface closed", deferrableSurface2);
                    return new SessionResult(surfaceClosedException, (byte) 1);
                }
                return FutureUtils.ofList(list);
        }
    }

    /**
     * Caches a completed task holding the fetched config under the source's monitor, then returns
     * another completed task with the same config.
     */
    @Override
    public Task then(Object obj) {
        TaskSource taskSource = (TaskSource) this.primary;
        FetchedConfig fetchedConfig = (FetchedConfig) this.secondary;
        Void unused = (Void) obj;
        synchronized (taskSource) {
            taskSource.cachedTask = Tasks.forResult(fetchedConfig);
        }
        return Tasks.forResult(fetchedConfig);
    }
}
