/*
 * Zero-argument provider that reads the target's primary metric for kind 0, or its secondary
 * metric for any other kind, and returns it as a boxed Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProviderLambda implements Function0 {
    public final byte kind;
    public final MetricsOwner target;

    public FloatProviderLambda(MetricsOwner metricsOwner, byte kind) {
        this.kind = kind;
        this.target = metricsOwner;
    }

    @Override
    public final Object invoke() {
        int value;
        switch (this.kind) {
            case 0:
                value = this.target.metrics.primary.currentValue();
                break;
            default:
                value = this.target.metrics.secondary.currentValue();
                break;
        }
        // The int converts to float exactly only up to 2^24; for example, 16777217 becomes
        // 16777216.0.
        return Float.valueOf(value);
    }
}
