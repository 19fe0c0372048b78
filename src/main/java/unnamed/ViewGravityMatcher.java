/*
 * Holds two points and a set of comparison flags, and tests whether the points' coordinates relate
 * in the ways the flags accept. A flag group left at zero imposes no condition.
 */
package unnamed;

public final class ViewGravityMatcher {
    public int flags;
    public int startX;
    public int startY;
    public int endX;
    public int endY;

    // Each 4-bit group of flags holds the accepted outcomes of one comparison: 1 = greater, 2 = equal, 4 = less.
    public final boolean matchesFlags() {
        int flags = this.flags;
        int result = 2;
        // Bits 0–2 test endX against startX; for example flags 0x6 with endX 5 and startX 7 gives
        // outcome 4, and 4 & 6 is non-zero, so the check passes.
        if ((flags & 7) != 0) {
            int endX = this.endX;
            int startX = this.startX;
            if (((endX > startX ? 1 : endX == startX ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        // Bits 4–6 test endX against startY, so the outcome is shifted left by 4 before masking.
        if ((flags & 0x70) != 0) {
            int endX = this.endX;
            int startY = this.startY;
            if (((endX > startY ? 1 : endX == startY ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        // Bits 8–10 test endY against startX, with the outcome shifted by 8.
        if ((flags & 0x700) != 0) {
            int endY = this.endY;
            int startX = this.startX;
            if (((endY > startX ? 1 : endY == startX ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        // Bits 12–14 test endY against startY; result starts at 2 (equal) and changes only when
        // the two differ.
        if ((flags & 0x7000) != 0) {
            int endY = this.endY;
            int startY = this.startY;
            if (endY > startY) {
                result = 1;
            } else if (endY != startY) {
                result = 4;
            }
            if ((result << 12 & flags) == 0) {
                return false;
            }
        }
        // Reached when every requested group accepted its outcome, or when no group was requested
        // at all (flags 0).
        return true;
    }
}
