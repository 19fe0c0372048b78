/*
 * Value holder pairing a wind unit string with a sample day model. Equality and hashing use both
 * fields, and both fields must be non-null because they are dereferenced directly.
 */
package unnamed;

public final class ForecastInformationUiModel {
    public final DayTableDayUiModel sampleDay;
    public final String windUnit;

    public ForecastInformationUiModel(String str, DayTableDayUiModel dayTableDayUiModel) {
        this.windUnit = str;
        this.sampleDay = dayTableDayUiModel;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ForecastInformationUiModel) && this.windUnit.equals(((ForecastInformationUiModel) other).windUnit) && this.sampleDay.equals(((ForecastInformationUiModel) other).sampleDay);
        }
        return true;
    }

    public final int hashCode() {
        // The windUnit hash is multiplied by 31 and the sampleDay hash is added, so equal models
        // hash equally; any int overflow simply wraps.
        return this.sampleDay.hashCode() + (this.windUnit.hashCode() * 31);
    }

    public final String toString() {
        return "ForecastInformationUiModel(windUnit=" + this.windUnit + ", sampleDay=" + this.sampleDay + ")";
    }
}
