/*
 * Supplies fixed sizing values (minimum 300, maximum 400, default 0 and spacing 16.0) with no
 * state or computation.
 */
package unnamed;

public final class DefaultAnimationTimings implements ItemSizeSpec {

    @Override
    public final long getMinSize() {
        return 300L;
    }

    @Override
    public final long getMaxSize() {
        return 400L;
    }

    @Override
    public final long getDefaultSize() {
        return 0L;
    }

    @Override
    public final float getSpacing() {
        return 16.0F;
    }
}
