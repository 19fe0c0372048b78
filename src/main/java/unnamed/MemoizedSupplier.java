/*
 * Caches the first value produced by a delegate supplier and returns it on every later get;
 * toString shows the cached value once known, otherwise the delegate. The flag and value are
 * transient, so a deserialized copy starts uninitialized and asks its delegate again.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements Serializable, ValueSupplier {
    public transient volatile boolean initialized;
    public transient Object value;
    public final ValueSupplier delegate;

    public MemoizedSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object description;
        if (this.initialized) {
            description = Formatter.concat("<supplier that returned ", String.valueOf(this.value), ">");
        } else {
            description = this.delegate;
        }
        return Formatter.concat("Suppliers.memoize(", description.toString(), ")");
    }

    // Double-checked locking so the delegate is asked only once
    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // The volatile flag is written after value, so a reader that sees true also
                    // sees the value; a null result is cached as well.
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
