/*
 * Looks up or builds a message schema for each message class and caches it in a concurrent map.
 * schemaFor rejects null and returns a cached schema when one exists. Otherwise it checks the
 * class against the generated-message base types and asks the factory for message info. It then
 * builds either a message-set schema or a structural schema, depending on that info and on whether
 * the class extends GeneratedMessageBase. The result is stored with putIfAbsent, so concurrent
 * callers for the same class all return whichever schema was stored first.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    /**
     * Maps each message Class to its schema; the shown code only adds entries and never removes
     * them.
     */
    public final ConcurrentHashMap schemaMap = new ConcurrentHashMap<>();
    /**
     * Its value is cast to MessageInfoFactory each time a schema has to be built.
     */
    public final TaggedWrapper factory = new TaggedWrapper((byte) 14);

    public final MessageSchema schemaFor(Class messageType) {
        Charset charset0 = ProtoEncoding.CHARSET;
        if (messageType != null) {
            ConcurrentHashMap schemaMap = this.schemaMap;
            MessageSchema schema0 = (MessageSchema)schemaMap.get(messageType);
            if (schema0 == null) {
                Class generatedClass = SchemaUtil.generatedMessageClass;
                // A class is accepted if it extends GeneratedMessageBase, or if
                // SchemaUtil.generatedMessageClass is null or a supertype of it; any other class
                // is reported through AlignmentBias and gets null.
                if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    Class clz2 = SchemaUtil.generatedMessageClass;
                    if (clz2 != null && !clz2.isAssignableFrom(messageType)) {
                        AlignmentBias.throwIllegalArgumentMessage("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                        return null;
                    }
                }
                MessageInfo messageInfo = ((MessageInfoFactory)this.factory.value).messageInfoFor(messageType);
                MessageSchema messageSchema;
                // Message-set types get a MessageSetSchema; the GeneratedMessageBase branch uses
                // the lite unknown-field and extension schemas, the other branch the full ones.
                if (messageInfo.isMessageSet()) {
                    if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                        UnknownFieldSchema unknownFields = SchemaUtil.liteUnknownFieldSchema;
                        ExtensionSchema extensions = ExtensionSchemas.LITE;
                        MessageInstance defaultInstance = messageInfo.defaultInstance();
                        messageSchema = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    }
                    else {
                        UnknownFieldSchema unknownFields = SchemaUtil.fullUnknownFieldSchema;
                        ExtensionSchema extensions = ExtensionSchemas.FULL;
                        // The full extension schema may be absent, and that case is reported as a
                        // runtime loading error instead of building a schema.
                        if (extensions == null) {
                            AlignmentBias.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                            return null;
                        }

                        MessageInstance defaultInstance = messageInfo.defaultInstance();
                        messageSchema = new MessageSetSchema(unknownFields, extensions, defaultInstance);
                    }
                }
                else if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    // syntax() - 1 != 1 holds whenever syntax() isn't 2, e.g. 1 or 3. Either way
                    // the schema comes from StructuralMessageSchema.create with the lite list and
                    // unknown-field schemas.
                    if (messageInfo.syntax() - 1 != 1) {
                        int instanceMarker = InstanceSchemaHolder.marker;
                        LiteListFieldSchema listSchema = ListFieldSchemas.LITE;
                        UnknownFieldSchema unknownFields = SchemaUtil.liteUnknownFieldSchema;
                        ExtensionSchema extensions = ExtensionSchemas.LITE;
                        int mapMarker = MapSchemaHolder.marker;
                        messageSchema = StructuralMessageSchema.create(messageInfo, listSchema, unknownFields);
                    }
                    else {
                        int instanceMarker = InstanceSchemaHolder.marker;
                        LiteListFieldSchema listSchema = ListFieldSchemas.LITE;
                        UnknownFieldSchema unknownFields = SchemaUtil.liteUnknownFieldSchema;
                        int mapMarker = MapSchemaHolder.marker;
                        messageSchema = StructuralMessageSchema.create(messageInfo, listSchema, unknownFields);
                    }
                }
                else if (messageInfo.syntax() - 1 != 1) {
                    int instanceMarker = InstanceSchemaHolder.marker;
                    FullListFieldSchema listSchema = ListFieldSchemas.FULL;
                    UnknownFieldSchema unknownFields = SchemaUtil.fullUnknownFieldSchema;
                    if (ExtensionSchemas.FULL == null) {
                        AlignmentBias.throwIllegalStateMessage("Protobuf runtime is not correctly loaded.");
                        return null;
                    }

                    int mapMarker = MapSchemaHolder.marker;
                    messageSchema = StructuralMessageSchema.create(messageInfo, listSchema, unknownFields);
                }
                else {
                    int instanceMarker = InstanceSchemaHolder.marker;
                    FullListFieldSchema listSchema = ListFieldSchemas.FULL;
                    UnknownFieldSchema unknownFields = SchemaUtil.fullUnknownFieldSchema;
                    int mapMarker = MapSchemaHolder.marker;
                    messageSchema = StructuralMessageSchema.create(messageInfo, listSchema, unknownFields);
                }

                // If another thread stored a schema for this class first, that one is returned and
                // the schema just built is dropped, so every caller gets the same instance per
                // class.
                MessageSchema previous = (MessageSchema)schemaMap.putIfAbsent(messageType, messageSchema);
                if (previous == null) {
                    return messageSchema;
                }
                return previous;
            }

            return schema0;
        }

        // A null class is rejected with a NullPointerException naming the parameter.
        throw new NullPointerException("messageType");
    }
}
