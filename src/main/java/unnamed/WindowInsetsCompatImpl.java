/*
 * Insets implementation over platform WindowInsets. Stable insets are read lazily and cached. The
 * consume methods return new providers wrapping the platform's consumed insets, and leave this
 * instance unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsImplBase {
    /**
     * Null until first read or set; getStableInsets fills this field and setStableInsets overrides
     * it.
     */
    public InsetsValues stableInsets;

    public WindowInsetsCompatImpl(final InsetsProvider insetsProvider, final WindowInsetsCompatImpl impl) {
        super(insetsProvider, impl);
        this.stableInsets = null;
        // Reuses the source's cached stable insets, if any, so a copy does not reread the platform
        // values. A null impl throws here.
        this.stableInsets = impl.stableInsets;
    }

    @Override
    public InsetsProvider consumeStableInsets() {
        // Wraps the platform result with null as the second argument.
        return InsetsProvider.wrap(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsProvider consumeSystemWindowInsets() {
        return InsetsProvider.wrap(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetsValues getStableInsets() {
        // The first call reads left, top, right and bottom stable insets from the platform and
        // caches them. Later calls return the cache, including a value stored by setStableInsets.
        if (this.stableInsets == null) {
            final WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = InsetsValues.of(
                    windowInsets.getStableInsetLeft(),
                    windowInsets.getStableInsetTop(),
                    windowInsets.getStableInsetRight(),
                    windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(final InsetsValues stableInsets) {
        this.stableInsets = stableInsets;
    }

    public WindowInsetsCompatImpl(final InsetsProvider insetsProvider, final WindowInsets windowInsets) {
        super(insetsProvider, windowInsets);
        // A fresh platform-backed instance starts without cached stable insets.
        this.stableInsets = null;
    }
}
