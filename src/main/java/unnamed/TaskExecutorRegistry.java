/*
 * Keeps listeners and an active or inactive state for a data source, running registration, removal
 * and fetches as tasks on the owner's executor. setActive runs on the calling thread. It switches
 * state, cancels and clears pending futures when going inactive, and posts the new state to every
 * listener on that listener's own executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutorRegistry implements CameraSessionHandler.DataSource {
    public final CodecWrapper owner;
    /**
     * Entries pair a key with the executor that receives that entry's notifications. The
     * LinkedHashMap keeps notification order equal to insertion order.
     */
    public final LinkedHashMap listeners;
    /**
     * Starts inactive, so a first setActive(false) does nothing.
     */
    public Event5 state = Event5.INACTIVE;
    public final ArrayList pending = new ArrayList();

    public TaskExecutorRegistry(CodecWrapper owner) {
        this.owner = owner;
        this.listeners = new LinkedHashMap();
    }

    @Override // unnamed.CameraSessionHandler.DataSource
    public final CallbackFuture fetchData() {
        CompleterSink completerSink = new CompleterSink();
        completerSink.cancellation = new PendingResult();
        FutureHandle futureHandle = new FutureHandle(completerSink);
        completerSink.future = futureHandle;
        completerSink.tag = BooleanBuilderUtils.class;
        try {
            this.owner.executor.execute(new TaggedRunnable(this, completerSink, (byte) 12));
            // The tag changes only after the task was accepted; a rejected post keeps the class
            // tag.
            completerSink.tag = "fetchData";
            return futureHandle;
        } catch (Exception e) {
            // Any exception from execute, such as a rejection, fails the returned future instead
            // of propagating to the caller.
            futureHandle.fail(e);
            return futureHandle;
        }
    }

    @Override // unnamed.CameraSessionHandler.DataSource
    public final void unregister(EventHub.Listener listener) {
        this.owner.executor.execute(new TaggedRunnable(this, listener, (byte) 11));
    }

    @Override // unnamed.CameraSessionHandler.DataSource
    public final void register(Executor executor, EventHub.Listener listener) {
        this.owner.executor.execute(new ObserverTask(this, listener, executor, (byte) 20));
    }

    public final void setActive(boolean active) {
        Event5 target;
        Event5 inactive = Event5.INACTIVE;
        if (active) {
            target = Event5.ACTIVE;
        } else {
            target = inactive;
        }
        // An unchanged state is a no-op, so repeated calls neither cancel futures nor notify
        // listeners again.
        if (this.state != target) {
            this.state = target;
            if (target == inactive) {
                // Going inactive cancels every pending fetch.
                ArrayList arrayList = this.pending;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((CallbackFuture) it.next()).cancel(true);
                }
                arrayList.clear();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
                try {
                    ((Executor) entry.getValue()).execute(new TaggedRunnable(entry, target, (byte) 10));
                } catch (RejectedExecutionException e) {
                    // A rejecting executor is logged and skipped, so the remaining listeners still
                    // get the new state.
                    AppUtils2.logErrorWithThrowable(this.owner.tag, "Unable to post to the supplied executor.", e);
                }
            }
        }
    }
}
