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

    // The sheet's names for the fields, as MainSheetController and BottomSheetFragment apply them:
    // width is the sheet state, height the peek height, clipped fit-to-contents.
    public int getState() {
        return width;
    }

    public void setState(int state) {
        this.width = state;
    }

    public int getPeekHeight() {
        return height;
    }

    public void setPeekHeight(int peekHeight) {
        this.height = peekHeight;
    }

    // The route editor's names (EditRoutingFragment): animated is the sheet's hideable flag, locked its draggable
    // flag, as BottomSheetFragment and OwnerEventBlock apply them.
    public boolean isHideable() {
        return animated;
    }

    public void setHideable(boolean hideable) {
        this.animated = hideable;
    }

    public boolean isDraggable() {
        return locked;
    }

    public void setDraggable(boolean draggable) {
        this.locked = draggable;
    }

    public boolean getFitToContents() {
        return clipped;
    }

    public void setFitToContents(boolean fitToContents) {
        this.clipped = fitToContents;
    }

    // The discovery collection's names (DiscoveryCollectionFragment): an expanded sheet (state 3) or a collapsed one
    // (state 4), as its collapse listener reads them.
    public boolean getExpanded() {
        return width == 3;
    }

    public void setExpanded(boolean expanded) {
        this.width = expanded ? 3 : 4;
    }

    public void expand() {
        this.width = 3;
    }
}
