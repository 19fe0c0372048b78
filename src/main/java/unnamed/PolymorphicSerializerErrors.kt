/*
 * Builds and throws the ArgumentException for a polymorphic decode that found no serializer,
 * naming the scope by its display name.
 */
package unnamed

object PolymorphicSerializerErrors {
    fun throwSerializationError(baseClass: PolymorphicScope, klassName: String?): Nothing {
        val location = "in the polymorphic scope of '${baseClass.displayName()}'"
        throw ArgumentException(
            if (klassName == null) {
                "Class discriminator was missing and no default serializers were registered $location."
            } else {
                "Serializer for subclass '$klassName' is not found $location.\n" +
                        "Check if class with serial name '$klassName' exists and serializer " +
                        "is registered in a corresponding SerializersModule.\n" +
                        "To be registered automatically, class '$klassName' has to be '@Serializable', and the base class '" +
                        "${baseClass.displayName()}" +
                        "' has to be sealed and '@Serializable'."
            }
        )
    }
}
