package unnamed;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        // Throws DateTimeException when the accessor carries no offset.
        return ZoneOffset.from(temporalAccessor);
    }
}
