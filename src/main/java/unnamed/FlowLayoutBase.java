/*
 * Base layout node that keeps padding, margins and its measured size. measure sizes the node from
 * its padding plus its first child, under a mode and a size for each axis. placeChild hands child
 * sizing to a Placer found through the parent chain, filling in one PlacementParams object that
 * the node reuses for every child. reset only flags children as dirty.
 */
package unnamed;

public abstract class FlowLayoutBase extends ChildContainer {
    public int paddingTop;
    public int paddingBottom;
    public int marginTop;
    public int marginBottom;
    public int paddingLeft;
    public int paddingRight;
    public boolean hasChildren;
    public int measuredWidth;
    public int measuredHeight;
    public final PlacementParams placementParams;
    public Placer placer;

    public FlowLayoutBase() {
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.marginTop = 0;
        this.marginBottom = 0;
        this.paddingLeft = 0;
        this.paddingRight = 0;
        this.hasChildren = false;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.placementParams = new PlacementParams();
        this.placer = null;
    }

    /**
     * Arguments are horizontal mode and size, then vertical mode and size. Only children[0] adds
     * to the wanted size, which is never smaller than minWidth or minHeight.
     */
    public void measure(int v, int v1, int v2, int v3) {
        int v10 = this.paddingLeft + this.paddingRight;
        int v11 = this.paddingTop + this.paddingBottom;
        if(this.childCount > 0) {
            LayoutNode2 d0 = this.children[0];
            v10 += d0.measuredWidth();
            v11 += d0.measuredHeight();
        }
        int v12 = Math.max(this.minWidth, v10);
        int v13 = Math.max(this.minHeight, v11);
        int v8;
        // Mode 0x40000000 takes the given size as it is. Mode 0x80000000 caps the wanted size at
        // the given size. Mode 0 takes the wanted size, and any other mode gives 0. Example:
        // padding 4 + 4 and a 50-wide child want 58; under 0x80000000 with 40 the width becomes
        // 40.
        if(v == 0x40000000) {
            v8 = v1;
        }
        else if(v == 0x80000000) {
            v8 = Math.min(v12, v1);
        }
        else {
            v8 = v == 0 ? v12 : 0;
        }
        int v7;
        if(v2 == 0x40000000) {
            v7 = v3;
        }
        else if(v2 == 0x80000000) {
            v7 = Math.min(v13, v3);
        }
        else {
            v7 = v2 == 0 ? v13 : 0;
        }
        this.measuredWidth = v8;
        this.measuredHeight = v7;
        this.setWidth(v8);
        this.setHeight(v7);
        this.hasChildren = this.childCount > 0;
    }

    public final void placeChild(LayoutNode2 d, LayoutMeasure measure0, int v, LayoutMeasure measure1, int v1) {
        Placer placer0;
        // Inherit the placer from the nearest parent that has one.
        while(true) {
            placer0 = this.placer;
            if(placer0 != null) {
                break;
            }
            LayoutNode2 parent0 = this.parent;
            if(parent0 == null) {
                break;
            }
            this.placer = ((ParentNode)parent0).placer;
        }
        // The params object is shared across calls, so its results must be copied onto the child
        // right after place. Placing another child first would overwrite them.
        PlacementParams placementParams0 = this.placementParams;
        placementParams0.horizontalMode = measure0;
        placementParams0.verticalMode = measure1;
        placementParams0.horizontalSize = v;
        placementParams0.verticalSize = v1;
        // The placer writes width, height, zIndex and offset into the params. The lines that
        // follow copy them onto the child.
        placer0.place(d, placementParams0);
        d.setWidth(placementParams0.width);
        d.setHeight(placementParams0.height);
        d.zIndex = placementParams0.zIndex;
        d.setOffset(placementParams0.offset);
    }

    @Override
    public final void reset() {
        // Null child slots are skipped. Nothing is remeasured here; the children are only marked
        // dirty.
        for(int v = 0; v < this.childCount; ++v) {
            LayoutNode2 d = this.children[v];
            if(d != null) {
                d.isDirty = true;
            }
        }
    }
}
