/*
 * Both methods pass their arguments unchanged to kotlinx.serialization's
 * createMarkedEnumSerializer, so they build the same serializer; names and annotations are indexed
 * like the values.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** Enum serializers with per-constant serial names, built by kotlinx.serialization's EnumsKt. */
public final class EnumSerializers {
    /**
     * The private constructor keeps this static holder from being instantiated.
     */
    private EnumSerializers() {
    }

    public static <T extends Enum<T>> KSerializer<T> create(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }
}
