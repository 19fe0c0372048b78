/*
 * Returns SerialRecord's serializer as read from the cachedSerializer holder on SerialRecord.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerialRecordSerializerProvider {

    public final KSerializer<SerialRecord> serializer() {
        return (KSerializer) SerialRecord.cachedSerializer.getValue();
    }
}
