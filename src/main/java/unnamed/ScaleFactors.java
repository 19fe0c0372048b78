package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.Pair;

public abstract class ScaleFactors {
    public static final Map scaleFactors;
    static {
        final Pair primaryPair = new Pair(NullableSerializers.primary, 1.0F);
        final Pair secondaryPair = new Pair(NullableSerializers.secondary, 1.0F);
        final Pair tertiaryPair = new Pair(NullableSerializers.tertiary, 1.0F);
        final Pair quaternaryPair = new Pair(NullableSerializers.quaternary, 0.01F);
        final Pair quinaryPair = new Pair(NullableSerializers.quinary, 1.0F);
        final Pair senaryPair = new Pair(NullableSerializers.senary, 1.0F);
        final Pair septenaryPair = new Pair(NullableSerializers.septenary, 1.0F);
        final Pair octonaryPair = new Pair(NullableSerializers.octonary, 0.4F);
        final Pair nonaryPair = new Pair(NullableSerializers.nonary, 0.4F);
        Pair[] pairs = {primaryPair, secondaryPair, tertiaryPair, quaternaryPair, quinaryPair, senaryPair, septenaryPair, octonaryPair, nonaryPair };
        Map factors = MapsKt.mapOf(pairs);
        scaleFactors = factors;
    }
}
