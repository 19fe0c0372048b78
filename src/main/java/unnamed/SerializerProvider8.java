/*
 * Returns the shared serializer instance for SerializedEntry values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8
{
	public final KSerializer<SerializedEntry> serializer()
	{
		return SerializedEntrySerializer.INSTANCE;
	}
}
