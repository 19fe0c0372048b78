/*
 * Fixed lookup from wind key strings to drawable resource ids: wind00 and wind01, then steps of
 * five from wind05 to wind60, fourteen entries in all. A key outside this set yields null from
 * get.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class WindIconMap {

    public static final Map<String, Integer> windIcons = MapsKt.mapOf(
            new Pair("wind00", 2131232532),
            new Pair("wind01", 2131232533),
            new Pair("wind05", 2131232534),
            new Pair("wind10", 2131232535),
            new Pair("wind15", 2131232536),
            new Pair("wind20", 2131232537),
            new Pair("wind25", 2131232538),
            new Pair("wind30", 2131232539),
            new Pair("wind35", 2131232540),
            new Pair("wind40", 2131232541),
            new Pair("wind45", 2131232542),
            new Pair("wind50", 2131232543),
            new Pair("wind55", 2131232544),
            new Pair("wind60", 2131232545));
}
