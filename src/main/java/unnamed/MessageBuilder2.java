/*
 * Copy-on-write builder for a generated message. It keeps the immutable default instance and a
 * working message that starts as a mutable copy of it. clone and build both freeze the working
 * message in place so it can be shared. makeMutable must run before the next edit, replacing a
 * frozen message with a fresh mutable copy merged from it.
 */
package unnamed;

public abstract class MessageBuilder2 extends ListenerBase {
    public final GeneratedMessageBase2 defaultInstance;
    public GeneratedMessageBase2 message;

    public MessageBuilder2(GeneratedMessageBase2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default instance is rejected because every new working copy is derived from
        // it.
        if (defaultInstance.isMutable()) {
            AlignmentBias.throwIllegalArgumentMessage("Default instance must be immutable.");
            throw null;
        }
        message = defaultInstance.newMutableInstance();
    }

    @Override
    public final Object clone() {
        GeneratedMessageBase2 messagetype;
        // Asks the default instance for a fresh builder of the same message type.
        MessageBuilder2 buildertype = (MessageBuilder2) defaultInstance.dynamicMethod(5);
        if (!this.message.isMutable()) {
            messagetype = this.message;
        } else {
            messagetype = this.message;
            messagetype.getClass();
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.getClass();
            schemaRegistry.getSchema(messagetype.getClass()).makeImmutable(messagetype);
            messagetype.markImmutable();
            messagetype = this.message;
        }
        // The clone shares the now-frozen message with this builder; either one copies it through
        // makeMutable before changing it.
        buildertype.message = messagetype;
        return buildertype;
    }

    public final GeneratedMessageBase2 build() {
        GeneratedMessageBase2 messagetype;
        if (!this.message.isMutable()) {
            messagetype = this.message;
        } else {
            messagetype = this.message;
            messagetype.getClass();
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.getClass();
            schemaRegistry.getSchema(messagetype.getClass()).makeImmutable(messagetype);
            messagetype.markImmutable();
            messagetype = this.message;
        }
        messagetype.getClass();
        // Freezing happens before this check, so a failed build still leaves the working message
        // immutable.
        if (!GeneratedMessageBase2.isInitialized(messagetype, true)) {
            throw new UninitializedMessageException();
        }
        return messagetype;
    }

    public final void makeMutable() {
        if (!this.message.isMutable()) {
            GeneratedMessageBase2 messagetype = this.defaultInstance.newMutableInstance();
            GeneratedMessageBase2 messagetype2 = this.message;
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.getClass();
            schemaRegistry.getSchema(messagetype.getClass()).mergeFrom(messagetype, messagetype2);
            this.message = messagetype;
        }
    }
}
