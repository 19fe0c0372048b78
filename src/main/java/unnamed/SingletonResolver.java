/*
 * Lazily provides one process-wide PageSource, kept in an AtomicReference. Before first use the
 * reference may instead hold a ProviderFactory5, which is then used to create the PageSource.
 * Without one, the application context is used when it is a ProviderFactory5, and the default
 * factory otherwise. A compare-and-set loop publishes the result, and when several threads race,
 * all of them return the value that won.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonResolver {
    /**
     * Holds either nothing, a ProviderFactory5 to build from, or the PageSource once it has been
     * published.
     */
    public static final AtomicReference instanceRef = new AtomicReference<>(null);

    public static final PageSource getInstance(Context context) {
        AtomicReference atomicReference = instanceRef;
        Object obj = atomicReference.get();
        // Fast path: an already published PageSource is returned without entering the loop.
        PageSource existing = obj instanceof PageSource ? (PageSource) obj : null;
        if (existing == null) {
            PageSource created = null;
            while (true) {
                Object current = atomicReference.get();
                PageSource candidate;
                // Another thread has already published a PageSource; the loop then stores it back
                // unchanged and returns it.
                if (current instanceof PageSource) {
                    candidate = (PageSource) current;
                } else {
                    // Created at most once, even when the exchange below has to be retried
                    if (created == null) {
                        Context applicationContext = context.getApplicationContext();
                        ProviderFactory5 providerFactory5 = current instanceof ProviderFactory5 ? (ProviderFactory5) current : null;
                        if (providerFactory5 != null) {
                            created = providerFactory5.create(applicationContext);
                        } else {
                            ProviderFactory5 providerFactory52 = applicationContext instanceof ProviderFactory5 ? (ProviderFactory5) applicationContext : null;
                            created = providerFactory52 != null ? providerFactory52.create(applicationContext) : DefaultProviderFactory.INSTANCE.create(applicationContext);
                        }
                    }
                    candidate = created;
                    created = candidate;
                }
                do {
                    // The stored value is replaced only if it is still exactly the one read above.
                    if (atomicReference.compareAndSet(current, candidate)) {
                        return candidate;
                    }
                } while (atomicReference.get() == current);
            }
        }
        return existing;
    }
}
