/*
 * Exposes Compose alignment values as static final fields, read once from Alignment.Companion when
 * the class is initialized. The later fields are second names for earlier ones and hold the very
 * same instances, so an alias compares == to its source.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Compose's {@link Alignment} values under the names callers use. The horizontal* values are Row's
 * vertical alignments and the vertical* values Column's horizontal ones.
 */
public final class AlignmentConstants {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical horizontalStart = Alignment.Companion.getTop();
    public static final Alignment.Vertical horizontalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical horizontalEnd = Alignment.Companion.getBottom();
    /**
     * verticalTop and verticalBottom resolve to Start and End, which follow layout direction, so
     * in a right-to-left layout verticalTop places content on the right edge.
     */
    public static final Alignment.Horizontal verticalTop = Alignment.Companion.getStart();
    public static final Alignment.Horizontal verticalCenter = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal verticalBottom = Alignment.Companion.getEnd();
    /**
     * Every field from here down is assigned from a field above it rather than from
     * Alignment.Companion, so changing a source value changes its aliases too.
     */
    public static final Alignment TOP_START = topStart;
    public static final Alignment CENTER = center;
    public static final Alignment.Vertical top = horizontalStart;
    public static final Alignment.Vertical centerVertically = horizontalCenter;
    public static final Alignment.Vertical CENTER_VERTICALLY = horizontalCenter;
    public static final Alignment.Horizontal start = verticalTop;
    public static final Alignment.Horizontal START = verticalTop;
    public static final Alignment.Horizontal columnStart = verticalTop;
    public static final Alignment.Horizontal centerHorizontally = verticalCenter;
}
