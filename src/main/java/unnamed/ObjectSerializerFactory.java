package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazily supplies the serializer of a serializable object under its serial name; moved out of
 * LazySerializerFactory, whose kinds 8 (Reviews, "reviews") and 9 (StatsRow2, "stats_row") built it.
 */
public final class ObjectSerializerFactory implements Function0 {
    private final String serialName;
    private final Object instance;

    public ObjectSerializerFactory(String serialName, Object instance) {
        this.serialName = serialName;
        this.instance = instance;
    }

    @Override
    public final Object invoke() {
        return new ObjectSerializer(serialName, instance, new Annotation[0]);
    }
}
