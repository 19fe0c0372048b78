/*
 * Holds a queue, an item, a byte count and a success flag, so that when run() is called the queue
 * first prepares the item and then processes it with that count and flag.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final byte variant;
    public final PendingItem transferState;
    public final long bytesTransferred;
    public final boolean success;
    public final ItemQueue queue;

    public DeferredRunnable(ItemQueue itemQueue, PendingItem pendingItem, long l, boolean bl, byte by) {
        this.variant = by;
        this.transferState = pendingItem;
        this.bytesTransferred = l;
        this.success = bl;
        this.queue = itemQueue;
    }

    @Override
    public final void run() {
        byte by = this.variant;
        long l = this.bytesTransferred;
        boolean bl = this.success;
        PendingItem pendingItem = this.transferState;
        ItemQueue itemQueue = this.queue;
        // Both branches make the same two calls in the same order, and the variant byte does not
        // change which calls run.
        switch (by) {
            default: {
                itemQueue.prepareItem(pendingItem);
                ItemQueue.processItem(itemQueue, pendingItem, l, bl);
                return;
            }
            case 0: 
        }
        // The item is prepared before the static processItem receives it together with the
        // captured count and flag.
        itemQueue.prepareItem(pendingItem);
        ItemQueue.processItem(itemQueue, pendingItem, l, bl);
    }
}
