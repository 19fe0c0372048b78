/*
 * Setting keyed by the preference "statisticsVisible" with default true, offered as the shared
 * STATISTICS_VISIBLE instance.
 */
package unnamed;

public final class StatisticsVisibleState extends BaseSetting {
    public static final StatisticsVisibleState STATISTICS_VISIBLE = new StatisticsVisibleState(new androidx.datastore.preferences.core.Preferences.Key("statisticsVisible"), Boolean.TRUE);

    public StatisticsVisibleState(Object key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatisticsVisibleState)) {
            return false;
        } else {
            // Every StatisticsVisibleState equals every other one, whatever key and default it
            // holds, which matches the constant hashCode below.
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1144872731;
    }

    @Override
    public String toString() {
        return "StatisticsVisible";
    }
}
