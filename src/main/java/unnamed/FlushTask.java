/*
 * Runnable that saves event and identify counts, ends the current flush, and then either resets
 * the flush schedule or posts a retry, depending on how much the storage still holds.
 */
package unnamed;

public final class FlushTask implements Runnable {
    public final AnalyticsClient client;
    public final long eventsCount;
    public final long identifysCount;

    public FlushTask(AnalyticsClient analyticsClient, long eventsCount, long identifysCount) {
        this.client = analyticsClient;
        this.eventsCount = eventsCount;
        this.identifysCount = identifysCount;
    }

    @Override
    public final void run() {
        AnalyticsClient client = this.client;
        long events = this.eventsCount;
        // A negative count means there is nothing to save for that kind, and each write holds the
        // storage lock.
        if (events >= 0) {
            EventStorage storage = client.storage;
            synchronized (storage) {
                storage.saveCount(events, "events");
            }
        }
        long identifys = this.identifysCount;
        if (identifys >= 0) {
            EventStorage storage = client.storage;
            synchronized (storage) {
                storage.saveCount(identifys, "identifys");
            }
        }
        client.flushing.set(false);
        // At or below flushThreshold the pending flush ends: scheduled becomes false and nextFlush
        // returns to flushInterval. Above it, a FlushRetry wrapping this task is posted to the
        // handler's looper.
        if (client.storage.size() <= client.flushThreshold) {
            client.scheduled = false;
            client.nextFlush = client.flushInterval;
            return;
        }
        HandlerWorker handlerWorker = client.handler;
        FlushRetry flushRetry = new FlushRetry(this, (byte) 3);
        handlerWorker.ensureStarted();
        handlerWorker.looperHandler.post(flushRetry);
    }
}
