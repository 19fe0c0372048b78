package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * The throw of generated deserializers for an element index the descriptor does not know
 * ({@code throw UnknownFieldException(index)}), under the names its callers use.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throwUnknownField(index);
    }

    public static void throwUnknownElement(int index) {
        throwUnknownField(index);
    }

    public static void unknownField(int index) {
        throwUnknownField(index);
    }

    public static void unknownIndex(int index) {
        throwUnknownField(index);
    }

    public static void unknownElementIndex(int index) {
        throwUnknownField(index);
    }
}
