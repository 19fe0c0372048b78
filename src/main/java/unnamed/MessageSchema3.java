/*
 * Schema for lite messages in which the unknown-field set is the only state handled. Equality,
 * hashing and serialized size all read that set, the two-object merge goes to
 * SchemaUtils.mergeUnknown, and newInstance is built from the stored default instance.
 */
package unnamed;

public final class MessageSchema3 implements ProtoSchema {
    public final ExtensionHandler messageInfo;
    public final ProtoMessage defaultInstance;

    public MessageSchema3(ExtensionHandler messageInfo, ProtoMessage defaultInstance) {
        ExtensionHandler liteHandler = ExtensionSchemas.lite;
        this.messageInfo = messageInfo;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void makeImmutable(Object message) {
        this.messageInfo.getClass();
        UnknownFields unknownFields = ((LiteMessage) message).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ExtensionHandler liteHandler = ExtensionSchemas.lite;
        throw SchemaErrors.unsupported(message);
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        SchemaUtils.mergeUnknown(message, other);
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw SchemaErrors.unsupported(message);
    }

    /**
     * hashCode and equals both read only unknownFields, so equal messages get equal hashes as long
     * as UnknownFields keeps that pairing itself.
     */
    @Override
    public final int hashCode(LiteMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final boolean equals(LiteMessage message, LiteMessage other) {
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getSerializedSize(ProtoMessageBase generatedMessageLite) {
        UnknownFields unknownFields = ((LiteMessage) generatedMessageLite).unknownFields;
        // A value of -1 means no size has been computed yet. The first call sums every entry and
        // caches the total, later calls return the cached value, and an empty set caches 0.
        int memoizedSize = unknownFields.memoizedSize;
        if (memoizedSize == -1) {
            int size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                // The low three bits of each tag are shifted away to leave the field number; for
                // example, tag 26 yields field 3.
                int fieldNumber = unknownFields.tags[index] >>> 3;
                ProtoBytes value = (ProtoBytes) unknownFields.objects[index];
                int tagSize = CodedSizes.varintSize(8);
                int typeIdTagSize = CodedSizes.varintSize(16);
                int typeIdSize = CodedSizes.varintSize(fieldNumber) + typeIdTagSize;
                int messageTagSize = CodedSizes.varintSize(24);
                int length = value.size();
                // For each entry, the fixed tag size is counted twice, and the field-number varint
                // and the payload length with its tag are folded into the running total by
                // SizeMath and LengthMath.
                size = SizeMath.combine(tagSize + tagSize, typeIdSize, LengthMath.combine(length, length, messageTagSize), size);
            }
            unknownFields.memoizedSize = size;
            return size;
        }
        return memoizedSize;
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) {
        throw SchemaErrors.unsupported(message);
    }

    @Override
    public final void mergeFrom(Object message, byte[] bytes, int offset, int limit, ParseRegisters registers) {
        LiteMessage messageLite = (LiteMessage) message;
        // The shared DEFAULT unknown-field set is replaced with a fresh one from
        // UnknownFields.newInstance, so this message holds its own set from here on.
        if (messageLite.unknownFields == UnknownFields.DEFAULT) {
            messageLite.unknownFields = UnknownFields.newInstance();
        }
        throw SchemaErrors.unsupported(message);
    }

    @Override
    public final Object newInstance() {
        ProtoMessage defaultInstance = this.defaultInstance;
        // A lite default instance produces the new instance directly through dynamicMethod; any
        // other default goes through its builder.
        if (defaultInstance instanceof LiteMessage) {
            return (LiteMessage) ((LiteMessage) defaultInstance).dynamicMethod(4);
        }
        MessageBuilder builder = defaultInstance.newBuilderForType();
        boolean mutable = builder.instance.isMutable();
        LiteMessage instance = builder.instance;
        // A builder instance that is already immutable is returned as it is. A mutable one is
        // first frozen through the schema the registry finds for its class, then marked immutable.
        if (!mutable) {
            return instance;
        }
        instance.getClass();
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return builder.instance;
    }
}
