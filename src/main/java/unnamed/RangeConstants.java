/*
 * Two integer ranges that start at 0 and exclude their end, covering 0 to 299 and 0 to 2999.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class RangeConstants {

    public static final IntRange smallRange = RangesKt.until(0, 300);

    public static final IntRange largeRange = RangesKt.until(0, 3000);
}
