/*
 * Base ListAdapter that gives subclasses a coroutine scope, a TourInsightsRepository, a mutex and
 * two insertion-ordered maps. launchKeyed keeps at most one job per long key that it launched:
 * each call cancels the previous job for that key and then stores the new one.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class ListCache extends ListAdapter<Object, RecyclerHolder> {
    public final CoroutineScope scope;
    public final TourInsightsRepository settings;
    public final kotlinx.coroutines.sync.Mutex lock;
    public final LinkedHashMap entries;
    public final LinkedHashMap jobsById;

    public ListCache(CoroutineScope coroutineScope2, TourInsightsRepository settingsStore2, DiffUtil.ItemCallback dimens2) {
        super(dimens2);
        // A null scope or repository fails here with NullPointerException, before any field is
        // set.
        coroutineScope2.getClass();
        settingsStore2.getClass();
        this.scope = coroutineScope2;
        this.settings = settingsStore2;
        this.lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.entries = new LinkedHashMap();
        this.jobsById = new LinkedHashMap();
    }

    // Cancels the job running for this key, if any, before launching a new one.
    public final void launchKeyed(long key, Function1 function1) {
        // Keys are boxed to Long, so lookups match by numeric value.
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.jobsById.get(Long.valueOf(key));
        if (job != null) {
            // Cancellation is cooperative, so the old job stops at its next suspension point and
            // may briefly overlap the new one.
            job.cancel(null);
        }
        // The new job replaces the cancelled one under the same key, so the next call for that key
        // can cancel it in turn.
        this.jobsById.put(Long.valueOf(key), CoroutineLauncher.launch(this.scope, null, null, new KeyedInsightTask(this, key, function1), 3));
    }
}
