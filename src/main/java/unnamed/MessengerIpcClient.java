/*
 * One class serves two roles through the same four Object fields, and what those fields hold
 * depends on how the object was made. getInstance builds a process-wide singleton that holds the
 * application context, a one-thread scheduled executor and an IpcConnection; sendRequest queues
 * requests into that connection. release, getTextLength and the time mappings instead treat
 * context as a TransformedTextState, requestQueue as a list of edit callbacks and executor as a
 * cached TextValue. refCount counts nested acquire/release pairs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldState;

public final class MessengerIpcClient implements StreamSource {
    public static Handler handler;
    public static MessengerIpcClient instance;
    public static HandlerThread handlerThread;
    public Object context;
    public int refCount;
    public Object executor;
    public Object requestQueue;

    public MessengerIpcClient(int capacity, HistoryBuffer history, Producer producer, CoroutineContext context) {
        this.context = producer;
        this.refCount = capacity;
        this.executor = history;
        this.requestQueue = context;
    }

    public static void incrementHistogram(SparseIntArray hist, long latency_ns) {
        if (hist == null) {
            return;
        }
        // Rounds nanoseconds to the nearest millisecond bucket. For example, 1,499,999 ns gives
        // (500000+1499999)/1000000 = 1, and 1,500,000 ns gives 2.
        int live_skia_bucket = (int) ((500000 + latency_ns) / 1000000);
        // Negative latencies are not counted, and a null histogram is ignored.
        if (latency_ns >= 0) {
            hist.put(live_skia_bucket, hist.get(live_skia_bucket) + 1);
        }
    }

    public static MessengerIpcClient getInstance(Context context) {
        // The class-level lock means only one instance is ever created, even with concurrent
        // callers; context arguments after the first call are ignored.
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                ScheduledExecutorService rawExecutor =
                        Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"));
                // The wrapper stops holders of the executor from reconfiguring the underlying
                // pool.
                ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(rawExecutor);
                MessengerIpcClient client = new MessengerIpcClient();
                client.requestQueue = new IpcConnection(client);
                client.refCount = 1;
                client.executor = executor;
                client.context = context.getApplicationContext();
                instance = client;
            }
            return instance;
        }
    }

    public void acquire() {
        this.refCount++;
    }

    /**
     * When the count drops to exactly zero and callbacks are queued, this flushes them. It resets
     * the buffer's tracker, runs each queued callback on the buffer in queue order, applies the
     * buffer, commits the edits with merge-if-possible undo, finishes the batch and empties the
     * queue. It returns whether acquisitions are still outstanding. A count already at zero
     * becomes -1, and nothing is flushed.
     */
    public boolean release() {
        TransformedTextState flashlightProxy = (TransformedTextState) this.context;
        ObjectArrayList queuedClears = (ObjectArrayList) this.requestQueue;
        this.refCount--;
        if (this.refCount == 0 && queuedClears.size != 0) {
            TextFieldState router = flashlightProxy.textState;
            EditUndoBehavior pending = EditUndoBehavior.MergeIfPossible;
            TextValue oldV = router.buffer;
            oldV.tracker().reset();
            TextValue v = router.buffer;
            // The buffer is cached in executor only when there is no transformation, and
            // getTextLength then reads that cache.
            if (flashlightProxy.transformation == null) {
                this.executor = v;
            }
            Object[] elements = queuedClears.elements;
            int length$iv = queuedClears.size;
            for (int i = 0; i < length$iv; i++) {
                Function1 function1 = (Function1) elements[i];
                function1.invoke(v);
            }
            flashlightProxy.applyBuffer(v);
            router.commitEdits(null, false, pending);
            router.finishBatch(true);
            // The queue is emptied only after the buffer has been applied and committed, so a
            // flush never drops callbacks that were queued before it.
            queuedClears.clear();
        }
        return this.refCount > 0;
    }

    /**
     * Uses the cached TextValue when there is one; otherwise it measures the visible text of the
     * transformed state.
     */
    public int getTextLength() {
        TextValue state = (TextValue) this.executor;
        if (state != null) {
            return state.text.length();
        }
        TransformedTextState lastText = (TransformedTextState) this.context;
        return lastText.visibleText().text.length();
    }

    /**
     * Without a transformation the offset passes through unchanged; otherwise it is mapped into
     * transformed coordinates. toLocalTime applies the reverse mapping.
     */
    public long toRemoteTime(long textTimestamp) {
        TransformedTextState translation = (TransformedTextState) this.context;
        if (translation.transformation == null) {
            return textTimestamp;
        }
        return translation.mapToTransformed(textTimestamp);
    }

    public long toLocalTime(long textTimestamp) {
        TransformedTextState translation = (TransformedTextState) this.context;
        if (translation.transformation == null) {
            return textTimestamp;
        }
        return translation.mapFromTransformed(textTimestamp);
    }

    /**
     * Runs under the instance lock so that queuing and replacing the connection cannot interleave.
     * If the current connection refuses the request, a new IpcConnection takes its place and
     * receives the request.
     */
    public Task sendRequest(IpcRequest request) {
        synchronized (this) {
            // Level 3 is Log.DEBUG, so the queueing message appears only when debug logging is
            // enabled for this tag.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
            }
            if (!((IpcConnection) this.requestQueue).enqueue(request)) {
                IpcConnection queue = new IpcConnection(this);
                this.requestQueue = queue;
                queue.enqueue(request);
            }
            return request.taskSource.getTask();
        }
    }

    /**
     * Leaves every field null or zero so that getInstance can fill them in.
     */
    public MessengerIpcClient() {}
}
