/*
 * Holds the list an adapter shows and applies new lists to it. Three cases are applied at once on
 * the calling thread: the same list instance, a cleared list and a first list. In each of these
 * the update callback gets a single removal or insertion range, listeners are notified and the
 * commit callback runs. Any other change goes to a background executor as a MultiModeRunnable that
 * carries both lists and the generation number. currentList and readOnlyList change together:
 * readOnlyList is an unmodifiable view of currentList, or the empty list when there is none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncListDiffer {
    public static final DiffConfig DEFAULT_CONFIG = new DiffConfig((byte) 0);
    public List currentList;
    /**
     * Incremented on every submitList call. The background task receives the value from its own
     * call.
     */
    public int maxScheduledGeneration;
    /**
     * A copy-on-write list, so listeners can be added or removed while notifyListenersChanged is
     * iterating them.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public List readOnlyList = Collections.EMPTY_LIST;
    public final TaggedWrapper updateCallback;
    public final TaggedHolder2 backgroundExecutor;
    public final DiffConfig config;

    public AsyncListDiffer(BaseListAdapter adapter, AbstractCallback diffCallback) {
        this(new TaggedWrapper(adapter, (byte) 20), new TaggedHolder2(sharedExecutor(), diffCallback, (byte) 9));
    }

    // Creates the two-thread executor shared by all differs on first use.
    private static ExecutorService sharedExecutor() {
        ExecutorService executor;
        // The check and the creation run under one lock, so two differs created at the same time
        // still share a single pool.
        synchronized (FileUtils.lock) {
            executor = FileUtils.executor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                FileUtils.executor = executor;
            }
        }
        return executor;
    }

    /**
     * Calls every listener's onChanged first, then the commit callback if one was given.
     */
    public final void notifyListenersChanged(List previousList, Runnable commitCallback) {
        for (ListChangeListener listener : (CopyOnWriteArrayList<ListChangeListener>) this.listeners) {
            listener.onChanged();
        }

        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    public final void submitList(List newList, ExecutorTask commitCallback) {
        // Incremented before the identity check, so resubmitting the same list also counts as a
        // new generation.
        int maxGeneration = ++this.maxScheduledGeneration;
        List previousList = this.currentList;
        // Compared by identity, not equals: the same instance causes no diff and no listener
        // calls, and only the commit callback runs.
        if (newList == previousList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }

        List roList = this.readOnlyList;
        TaggedWrapper callback = this.updateCallback;
        // previousList is non-null here, because null == null returned above. For example,
        // clearing a 5-item list gives onRemoved(0, 5).
        if (newList == null) {
            int countRemoved = previousList.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            callback.onRemoved(0, countRemoved);
            this.notifyListenersChanged(roList, commitCallback);
            return;
        }
        // With no previous list, everything counts as inserted: a 3-item list gives onInserted(0,
        // 3).
        if (previousList == null) {
            this.currentList = newList;
            this.readOnlyList = Collections.unmodifiableList(newList);
            callback.onInserted(0, newList.size());
            this.notifyListenersChanged(roList, commitCallback);
            return;
        }
        ((Executor) this.backgroundExecutor.target).execute(new MultiModeRunnable(this, previousList, newList, maxGeneration, commitCallback));
    }

    /**
     * config is always DEFAULT_CONFIG, whichever constructor is used.
     */
    public AsyncListDiffer(TaggedWrapper listUpdateCallback, TaggedHolder2 backgroundExecutor) {
        this.updateCallback = listUpdateCallback;
        this.backgroundExecutor = backgroundExecutor;
        this.config = DEFAULT_CONFIG;
    }
}
