/*
 * Looks up an int value for a numeric key in a fixed table built once at class load. getIconResId
 * falls back to a default value for an unknown key, while getIconResOrNull returns null for one
 * and wraps a found value in an IconHolder.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class IconResourceMap {
    /**
     * Keys run from 1 to 57, with 26, 27, 32 and 33 absent; several keys share a value, for
     * example 14, 53 and 55.
     */
    public static final Map<Long, Integer> iconResIds;

    static {
        iconResIds = MapsKt.mapOf(new Pair(1L, 2131231629), new Pair(2L, 2131231640), new Pair(3L, 2131231649), new Pair(4L, 2131231658), new Pair(5L, 2131231668), new Pair(6L, 2131231673), new Pair(7L, 2131231674), new Pair(8L, 2131231675), new Pair(9L, 2131231676), new Pair(10L, 2131231630), new Pair(11L, 2131231631), new Pair(12L, 2131231632), new Pair(13L, 2131231633), new Pair(14L, 2131231634), new Pair(15L, 2131231635), new Pair(16L, 2131231636), new Pair(17L, 2131231637), new Pair(18L, 2131231638), new Pair(19L, 2131231639), new Pair(20L, 2131231641), new Pair(21L, 2131231642), new Pair(22L, 2131231643), new Pair(23L, 2131231644), new Pair(24L, 2131231645), new Pair(25L, 2131231646), new Pair(28L, 2131231647), new Pair(29L, 2131231648), new Pair(30L, 2131231650), new Pair(31L, 2131231651), new Pair(34L, 2131231652), new Pair(35L, 2131231653), new Pair(36L, 2131231654), new Pair(37L, 2131231655), new Pair(38L, 2131231656), new Pair(39L, 2131231657), new Pair(40L, 2131231659), new Pair(41L, 2131231660), new Pair(42L, 2131231661), new Pair(43L, 2131231662), new Pair(44L, 2131231663), new Pair(45L, 2131231664), new Pair(46L, 2131231665), new Pair(47L, 2131231649), new Pair(48L, 2131231666), new Pair(49L, 2131231667), new Pair(50L, 2131231669), new Pair(51L, 2131231670), new Pair(52L, 2131231671), new Pair(53L, 2131231634), new Pair(54L, 2131231672), new Pair(55L, 2131231634), new Pair(56L, 2131231662), new Pair(57L, 2131231632));
    }

    /**
     * Boxes the key to Long for the lookup; an absent key such as 26 yields the same value that
     * key 14 maps to, so a miss and key 14 give the same result.
     */
    public static int getIconResId(long j) {
        Integer iconResOrNull = iconResIds.get(Long.valueOf(j));
        return iconResOrNull != null ? iconResOrNull.intValue() : 2131231634;
    }

    /**
     * Unlike getIconResId, a miss returns null instead of the fallback, so callers can tell an
     * unknown key from a known one.
     */
    public static IconHolder getIconResOrNull(long j) {
        Integer num = iconResIds.get(Long.valueOf(j));
        if (num != null) {
            return new IconHolder(num.intValue());
        }
        return null;
    }
}
