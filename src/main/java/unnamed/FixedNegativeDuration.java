/*
 * Patch subclass that only forwards its long; DEFAULT is a shared instance built with -11.
 */
package unnamed;

public final class FixedNegativeDuration extends Patch {
    public static final FixedNegativeDuration DEFAULT = new FixedNegativeDuration(-11);

    public FixedNegativeDuration(long value) {
        super(value);
    }
}
