/*
 * Supplies values for a statistics page, chosen by the variant byte. Variants 0 to 2 read the page
 * offset, period and activity filter from the fragment arguments, with defaults when they are
 * absent. Higher variants build a GraphStyle from the color of a statistic type. Those color
 * variants call requireContext, so they must run while the fragment is attached to a context.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0
{
    public final byte variant;
    public final StatisticFragmentPage fragment;

    public FragmentArgumentProvider(StatisticFragmentPage statisticFragmentPage, byte b) {
        this.variant = b;
        this.fragment = statisticFragmentPage;
    }

    @Override
    public final Object invoke() {
        TimePeriod period2;
        GraphStyle statsData;
        byte b = this.variant;
        StatisticFragmentPage statisticFragmentPage = this.fragment;
        switch (b) {
            case 0:
                Bundle arguments = statisticFragmentPage.getArguments();
                // A missing Bundle or a missing key both give offset 0.
                return Integer.valueOf(arguments != null ? arguments.getInt("PageOffset", 0) : 0);
            case 1:
                Bundle arguments2 = statisticFragmentPage.getArguments();
                Serializable serializable = arguments2 != null ? arguments2.getSerializable("PageDuration") : null;
                // A value of any other type is treated as missing, so the period falls back to
                // LAST_MONTH instead of failing on the cast.
                if (!(serializable instanceof TimePeriod)) {
                    serializable = null;
                }
                period2 = (TimePeriod) serializable;
                if (period2 == null) {
                    return TimePeriod.LAST_MONTH;
                }
                return period2;
            case 2:
                Bundle arguments3 = statisticFragmentPage.getArguments();
                // Returns null when there are no arguments or no filter under the key.
                return arguments3 != null ? (ActivityFilter) arguments3.getParcelable("PageActivityFilter") : null;
            case 3:
                // Variants 3, 4 and 5 map to moving time, distance and ascent.
                statsData = new GraphStyle(statisticFragmentPage.requireContext().getColor(BuildZoneId.colorResOf(StatisticType.MOVING_TIME)));
                return statsData;
            case 4:
                statsData = new GraphStyle(statisticFragmentPage.requireContext().getColor(BuildZoneId.colorResOf(StatisticType.DISTANCE)));
                return statsData;
            case 5:
                statsData = new GraphStyle(statisticFragmentPage.requireContext().getColor(BuildZoneId.colorResOf(StatisticType.ASCENT)));
                return statsData;
            // Every value above 5, not just 6, maps to descent.
            default:
                statsData = new GraphStyle(statisticFragmentPage.requireContext().getColor(BuildZoneId.colorResOf(StatisticType.DESCENT)));
                return statsData;
        }
    }
}
