/*
 * Holds an immutable description of where a popup sits relative to an anchor view: the anchor, a
 * list of extra anchors, the alignment, a placement type and an optional width and height. The
 * constructor fixes the extra-anchor list and the type, so callers choose only the anchor,
 * alignment and size. equals, hashCode and toString all use the same six fields, so two instances
 * built from the same inputs compare equal and hash alike.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.skydoves.balloon.PlacementType;
import com.skydoves.balloon.BalloonAlign;
import android.view.View;

import java.util.List;

/**
 * The specifications for balloon positioning, along with the size and alignment.
 */
public final class BalloonPlacement {
    public final View anchor;
    public final List subAnchors;
    public final BalloonAlign align;
    public final PlacementType type;
    public final int width;
    public final int height;

    // Bits 0x40 and 0x80 of defaultsMask reset width and height to 0.
    public BalloonPlacement(View anchor, BalloonAlign align, int width, int height, int defaultsMask) {
        // Every instance starts with the shared empty list and the ALIGNMENT type, and no
        // constructor argument can change either one.
        List subAnchors = EmptyList.INSTANCE;
        PlacementType type = PlacementType.ALIGNMENT;
        // Example: width 120 with defaultsMask 0x40 stores 0, while mask 0 stores 120. Bits other
        // than 0x40 and 0x80 have no effect here.
        int adjWidth = (defaultsMask & 0x40) != 0 ? 0 : width;
        int adjHeight = (defaultsMask & 0x80) != 0 ? 0 : height;
        this.anchor = anchor;
        this.subAnchors = subAnchors;
        this.align = align;
        this.type = type;
        this.width = adjWidth;
        this.height = adjHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BalloonPlacement)) {
            return false;
        }
        BalloonPlacement that = (BalloonPlacement) other;
        // anchor is dereferenced directly, so equals and hashCode need an instance built with a
        // non-null anchor.
        if (this.anchor.equals(that.anchor)
                && this.subAnchors.equals(that.subAnchors)
                && this.align == that.align
                && this.type == that.type
                && this.width == that.width
                && this.height == that.height) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are folded in the same order that equals checks them, using HashUtils helpers
        // with multiplier 31, so equal placements give equal hashes.
        int result = HashUtils.combine(this.anchor.hashCode() * 31, 31, this.subAnchors);
        result = HashUtils.mixInt(0, HashUtils.mixInt(0, (this.align.hashCode() + result) * 31, 31), 31);
        result = (this.type.hashCode() + result) * 31;
        result = HashUtils.mixInt(this.width, result, 31);
        return Integer.hashCode(this.height) + result;
    }

    public String toString() {
        // The offsets are printed as the constant 0 because the class stores no offset fields.
        return "BalloonPlacement(anchor=" + this.anchor + ", subAnchors=" + this.subAnchors +
                ", align=" + this.align + ", xOff=0, yOff=0, type=" + this.type +
                ", width=" + this.width + ", height=" + this.height + ")";
    }
}
