/*
 * Holds a wind unit, a time of day and a list of days in final fields, with value equality over
 * all three. equals and hashCode call methods on each field, so none may be null. The hash folds
 * the field hashes with multiplier 31: for hashes 1, 2 and 3 it gives (1 * 31 + 2) * 31 + 3 =
 * 1026. toString lists the three fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class DayTableUiModel {
    public final String windUnit;
    public final TimeOfDay timeOfDay;
    public final ArrayList days;

    public DayTableUiModel(String windUnit, TimeOfDay timeOfDay, ArrayList days) {
        this.windUnit = windUnit;
        this.timeOfDay = timeOfDay;
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayTableUiModel)) {
            return false;
        }
        DayTableUiModel o = (DayTableUiModel) other;
        return this.windUnit.equals(o.windUnit) && this.timeOfDay.equals(o.timeOfDay) && this.days.equals(o.days);
    }

    @Override
    public final int hashCode() {
        int h = this.windUnit.hashCode() * 31;
        int h2 = (h + this.timeOfDay.hashCode()) * 31;
        return this.days.hashCode() + h2;
    }

    @Override
    public final String toString() {
        String str = this.windUnit;
        TimeOfDay timeOfDay = this.timeOfDay;
        StringBuilder sb = new StringBuilder("DayTableUiModel(windUnit=");
        sb.append(str);
        sb.append(", timeOfDay=");
        sb.append(timeOfDay);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(")");
        return sb.toString();
    }
}
