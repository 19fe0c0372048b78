package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Each subclass decides how typeArguments map to the returned serializer.
 */
public abstract class SerializerFactory {
    /**
     * Creates a [KSerializer] for the given [typeArguments].
     */
    public abstract KSerializer createSerializer(List typeArguments);
}
