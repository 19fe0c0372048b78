/*
 * Lazily creates one ProvidedInstance and returns that same object on every later get(). The fast
 * path reads the volatile instance without locking. Only while instance still holds the
 * UNINITIALIZED sentinel does get() take the lock, check again and create a value, after which
 * factory is set to null.
 */
package unnamed;

public final class ScopedProvider implements pre {
    /**
     * Sentinel that marks no stored instance; it is compared by reference, so no real value can be
     * mistaken for it.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TransportContextReader factory;
    public volatile Object instance = UNINITIALIZED;

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have stored an instance after
                // the unlocked read; without this check a second instance would be created.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = new ProvidedInstance();
                    Object lastMemoizedValue = this.instance;
                    // The new value is stored only if no different value was stored during
                    // creation; otherwise an IllegalStateException names both objects.
                    if (lastMemoizedValue == UNINITIALIZED || lastMemoizedValue == result) {
                        this.instance = result;
                        this.factory = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + lastMemoizedValue + " & " + result + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
