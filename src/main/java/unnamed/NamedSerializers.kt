/*
 * Pairs a name with a serializer wrapped in SerializerHolder, and Java can call it statically.
 */
package unnamed

import kotlinx.serialization.KSerializer

object NamedSerializers {
        @JvmStatic
        fun namedSerializer(name: String, serializer: KSerializer<*>): NamedSerializer =
            NamedSerializer(name, SerializerHolder(serializer))
}
