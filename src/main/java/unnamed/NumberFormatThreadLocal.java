/*
 * Gives each thread its own NumberFormat, built on the first get() from the provider's value
 * function, because NumberFormat instances are not synchronized.
 */
package unnamed;

import java.text.NumberFormat;

public final class NumberFormatThreadLocal extends ThreadLocal {
    public final NumberDistanceFormat provider;

    public NumberFormatThreadLocal(NumberDistanceFormat initialValue) {
        this.provider = initialValue;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return (NumberFormat) this.provider.value.invoke();
    }
}
