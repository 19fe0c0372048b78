package unnamed;

import java.text.NumberFormat;

/**
 * Gives each thread its own NumberFormat, since one NumberFormat must not be shared across
 * threads.
 */
public final class NumberFormatThreadLocal extends ThreadLocal {
    public final TypedHolder3 provider;

    public NumberFormatThreadLocal(TypedHolder3 initialValue) {
        this.provider = initialValue;
    }

    /**
     * Runs on a thread's first get.
     */
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return (NumberFormat) ((LambdaDispatcher3) this.provider.value).invoke();
    }
}
