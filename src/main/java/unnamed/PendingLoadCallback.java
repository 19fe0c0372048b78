/*
 * Callback taking a (value, throwable) pair when a keyed load's CompletableFuture finishes: it
 * drops the pending future for that key from the holder and, if there was no error, caches the
 * value under a WeakReference.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public final class PendingLoadCallback implements BiFunction {
    public final TypedHolder2 owner;
    public final Object key;
    public final CompletableFuture future;

    public PendingLoadCallback(TypedHolder2 typedHolder2, Object obj, CompletableFuture completableFuture) {
        this.owner = typedHolder2;
        this.key = obj;
        this.future = completableFuture;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        TypedHolder2 holder = this.owner;
        Object obj3 = this.key;
        CompletableFuture completableFuture = this.future;
        Throwable th = (Throwable) obj2;
        // Both monitors are held so the pending map and the cache change together.
        synchronized (holder) {
            synchronized (holder.secondary) {
                CompletableFuture retrieve = (CompletableFuture) ((HashMap) holder.tertiary).get(obj3);
                // Identity check: if another future has since replaced this one under the key,
                // neither map is touched.
                if (retrieve == completableFuture) {
                    ((HashMap) holder.tertiary).remove(obj3);
                    if (th == null) {
                        ((HashMap) holder.cache).put(obj3, new WeakReference(obj));
                    }
                }
            }
        }
        return null;
    }
}
