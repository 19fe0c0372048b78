/*
 * TemporalQuery returning ZoneOffset.from on the given accessor, which throws DateTimeException
 * when no offset can be obtained.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }
}
