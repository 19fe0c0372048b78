/*
 * Schedules prefetch work for an item index through the listener held in the current request's
 * cache. With no request set it returns NoPrefetchHandle.INSTANCE. Otherwise it builds an Event3
 * carrying the packed constraints and the result callback, dispatches it, records a trace counter
 * and returns the event as the handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final Function1 callback;
    /**
     * The same queue instance is handed to every Event3 this scheduler creates.
     */
    public final TypedHolder2 prefetchQueue = new TypedHolder2((byte) 6);
    public final ActionListener producer;
    public CacheEditor request;
    public int pendingIndex = -1;
    public int lastIndex = -1;
    public int scheduledCount;

    public PrefetchScheduler(ActionListener producer, Function1 callback) {
        this.producer = producer;
        this.callback = callback;
    }

    public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean urgent, Function1 onResult) {
        CacheEditor request = this.request;
        if(request == null) {
            return NoPrefetchHandle.INSTANCE;
        }
        // request.cache must be an ActionListener, or this cast throws ClassCastException.
        ActionListener listener = (ActionListener) request.cache;
        EventListener4 listener4 = listener instanceof EventListener4 ? (EventListener4) listener : null;
        Event3 event3 = new Event3(request, index, this.prefetchQueue, listener4, onResult);
        event3.constraints = new PackedConstraints(constraints);
        // Only an EventListener4 distinguishes urgent work, running it through process instead of
        // onStart; a plain ActionListener gets onAction either way.
        if(listener4 != null) {
            if(urgent) {
                listener4.process(event3);
            }
            else {
                listener4.onStart(event3);
            }
        }
        else {
            listener.onAction(event3);
        }
        BackgroundUtils.traceCounter(index, "compose:lazy:schedule_prefetch:index");
        return event3;
    }
}
