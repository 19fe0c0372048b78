/*
 * Holds ten sheet settings in final fields; BottomSheetViewModel keeps a list of these and builds
 * each new one from a changed DisplaySettings copy.
 */
package unnamed;

/** Immutable bottom sheet settings; DisplaySettings is its mutable copy. */
public final class BottomSheetConfig {
    public final int width;
    public final boolean visible;
    public final int height;
    public final boolean enabled;
    public final float scale;
    public final boolean active;
    public final boolean locked;
    public final boolean animated;
    public final boolean clipped;
    public final boolean pinned;

    /**
     * Arguments follow the field order, the order in which updateDisplaySettings passes them;
     * nothing is checked, so any width, height or scale is kept as given.
     */
    public BottomSheetConfig(int width, boolean visible, int height, boolean enabled, float scale, boolean active, boolean locked, boolean animated, boolean clipped, boolean pinned) {
        this.width = width;
        this.visible = visible;
        this.height = height;
        this.enabled = enabled;
        this.scale = scale;
        this.active = active;
        this.locked = locked;
        this.animated = animated;
        this.clipped = clipped;
        this.pinned = pinned;
    }
}
