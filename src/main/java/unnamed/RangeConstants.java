package unnamed;

import kotlin.ranges.IntRange;

public abstract class RangeConstants {

    /**
     * Both ranges start at 0. The end of the larger range is ten times that of the smaller.
     */
    public static final IntRange smallRange = f3f.m(0, 300);

    public static final IntRange largeRange = f3f.m(0, 3000);
}
