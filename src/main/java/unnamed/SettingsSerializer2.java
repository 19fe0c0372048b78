/*
 * Stores a UserEntity as JSON for the ScopeOwner contract, with null as the default value. writeTo
 * encodes the entity with its serializer and writes the text as UTF-8 bytes to the sink. readFrom
 * reads the whole stream, decodes it as a string and parses it back.
 */
package unnamed;

import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SettingsSerializer2 implements ScopeOwner {
    public final Json json;

    public SettingsSerializer2(Json json) {
        this.json = json;
    }

    @Override // unnamed.ScopeOwner
    public final Object getDefaultValue() {
        return null;
    }

    @Override // unnamed.ScopeOwner
    public final Object writeTo(Object obj, SinkOutputStream sinkOutputStream, ContinuationCallback2 continuationCallback2) {
        UserEntity userEntity = (UserEntity) obj;
        // Encoding uses Json.Default, while readFrom decodes with the json given to the
        // constructor.
        Json json = Json.Default;
        json.getSerializersModule();
        sinkOutputStream.write(StringsKt.encodeToByteArray(json.encodeToString((SerializationStrategy) SerializerUtils.adapt(UserEntity.Companion.serializer()), userEntity)));
        return Unit.INSTANCE;
    }

    @Override // unnamed.ScopeOwner
    public final Object readFrom(FileInputStream fileInputStream) throws SettingsReadException {
        try {
            String text = StringsKt.decodeToString(kotlin.io.ByteStreamsKt.readBytes(fileInputStream));
            Json json = this.json;
            json.getSerializersModule();
            return (UserEntity) json.decodeFromString((DeserializationStrategy) SerializerUtils.adapt(UserEntity.Companion.serializer()), text);
        } catch (ArgumentException e) {
            throw new SettingsReadException("Unable to read Settings", e);
        }
    }
}
