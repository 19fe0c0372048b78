package unnamed;

/**
 * Mutable copy of a bottom sheet config; changing it leaves the source config untouched.
 */
public final class DisplaySettings {
    public boolean active;
    public boolean animated;
    public boolean clipped;
    public boolean enabled;
    public int height;
    public boolean locked;
    public boolean pinned;
    public float scale;
    public boolean visible;
    public int width;

    public DisplaySettings(BottomSheetConfig bottomSheetConfig) {
        this.width = bottomSheetConfig.width;
        this.visible = bottomSheetConfig.visible;
        this.height = bottomSheetConfig.height;
        this.enabled = bottomSheetConfig.enabled;
        this.scale = bottomSheetConfig.scale;
        this.active = bottomSheetConfig.active;
        this.locked = bottomSheetConfig.locked;
        this.animated = bottomSheetConfig.animated;
        this.clipped = bottomSheetConfig.clipped;
        this.pinned = bottomSheetConfig.pinned;
    }
}
