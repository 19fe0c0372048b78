package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazily supplies the serializer of the StatsRow2 object (serial name "stats_row"); moved out of
 * LazySerializerFactory, where it was kind 9.
 */
public final class StatsRowSerializerFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ObjectSerializer("stats_row", StatsRow2.INSTANCE, new Annotation[0]);
    }
}
