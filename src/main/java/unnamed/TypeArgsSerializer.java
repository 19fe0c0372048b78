/*
 * Serializer factory that returns the KSerializer it was built with, whatever list of argument
 * serializers is passed in.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class TypeArgsSerializer extends SerializerFactory {
    public final KSerializer serializer;

    public TypeArgsSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final KSerializer createSerializer(List argSerializers) {
        return this.serializer;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing follow the wrapped serializer, so the field must be non-null or
        // both methods throw NullPointerException.
        return (other instanceof TypeArgsSerializer) && ((TypeArgsSerializer) other).serializer.equals(this.serializer);
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
