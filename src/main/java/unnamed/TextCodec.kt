package unnamed

import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy as Serializer

/**
 * A serial format that encodes values to strings and decodes them back.
 */
public interface TextCodec : SerialFormat {

    /**
     * Both directions take the serializer explicitly rather than inferring it from the type.
     */
    public fun <T> encodeToString(serializer: Serializer<T>, value: T): String
    public fun <T> decodeFromString(deserializer: Deserializer<T>, string: String): T
}
