/*
 * Stateless singleton serialized under the name stats_row. Its serializer is created on first
 * request and then reused from serializerDelegate, and toString gives StatsRow.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@MarkerAnnotation
@EntityMarker
public final class StatsRow2 implements CompanionHolder {
    public static final StatsRow2 INSTANCE;
    public static final kotlin.Lazy serializerDelegate;

    static {
        INSTANCE = new StatsRow2();
        LazyMode mode = LazyMode.PUBLICATION;
        serializerDelegate = LazyFactory2.lazy(mode, new ObjectSerializerFactory("stats_row", INSTANCE));
    }

    @Override
    public boolean equals(Object arg1) {
        if(this == arg1) {
            return true;
        }
        if(!(arg1 instanceof StatsRow2)) {
            return false;
        }
        // Any StatsRow2 equals any other, which matches the fixed hashCode below.
        return true;
    }

    @Override
    public int hashCode() {
        return 1156087845;
    }

    public KSerializer<StatsRow2> serializer() {
        return (KSerializer)StatsRow2.serializerDelegate.getValue();
    }

    @Override
    public String toString() {
        return "StatsRow";
    }
}
