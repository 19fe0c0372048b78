/*
 * Contract that returns a KSerializer for a given ReflectType.
 */
package unnamed

import kotlinx.serialization.KSerializer

interface SerializerProvider7<T> {
    fun serializer(type: ReflectType) : KSerializer<*>
}
