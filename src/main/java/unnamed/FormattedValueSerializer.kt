package unnamed

import kotlinx.serialization.KSerializer

/** The serializer of FormattedValue (value and unit) as one object, as the generated serializers name it. */
object FormattedValueSerializer : KSerializer<FormattedValue> by FormattedValue.serializer()
