// Written from its callers (PrecipitationForecastDtoSerializer, SerializerProvider6): the fields the serializer reads and the constructor it calls.
package unnamed;

/**
 * A precipitation forecast of the legacy weather API; every element is optional and may be null.
 */
public final class PrecipitationForecastDto {
    public final Long day;
    public final Integer interval;
    public final Long timeStart;
    public final Long timeEnd;
    public final Boolean proOnly;
    public final Long region;
    public final String regionName;
    public final String thumb;
    public final String detail;
    public final String full;

    /** seenMask tells which elements were read; an element not read stays null, its default. */
    public PrecipitationForecastDto(int seenMask, Long day, Integer interval, Long timeStart, Long timeEnd, Boolean proOnly, Long region, String regionName, String thumb, String detail, String full) {
        this.day = (seenMask & 1) == 0 ? null : day;
        this.interval = (seenMask & 2) == 0 ? null : interval;
        this.timeStart = (seenMask & 4) == 0 ? null : timeStart;
        this.timeEnd = (seenMask & 8) == 0 ? null : timeEnd;
        this.proOnly = (seenMask & 16) == 0 ? null : proOnly;
        this.region = (seenMask & 32) == 0 ? null : region;
        this.regionName = (seenMask & 64) == 0 ? null : regionName;
        this.thumb = (seenMask & 128) == 0 ? null : thumb;
        this.detail = (seenMask & 256) == 0 ? null : detail;
        this.full = (seenMask & 512) == 0 ? null : full;
    }
}
