/*
 * Builder over a lite message that holds an immutable default instance and a working instance.
 * Construction starts from a fresh mutable copy. build freezes the working instance in place and
 * checks it is initialized, and clone also freezes it before handing it to a new builder.
 * ensureOwnInstance replaces a frozen working instance with a mutable copy merged from it.
 */
package unnamed;

public abstract class MessageBuilder3
implements Replicable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public MessageBuilder3(LiteMessage message) {
        this.defaultInstance = message;
        if (!message.isMutable()) {
            this.instance = message.newMutableInstance();
        } else {
            // A default instance that is already mutable is rejected; throw null runs only if the
            // helper returns.
            AlignmentBias.throwIllegalArgumentMessage("Default instance must be immutable.");
            throw null;
        }
    }

    public final LiteMessage build() {
        boolean bl = this.instance.isMutable();
        LiteMessage message = this.instance;
        if (bl) {
            message.getClass();
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
            message = this.instance;
        }
        // The check runs after freezing, so a failed build throws MessageNotInitializedException
        // but leaves the working instance frozen.
        if (!LiteMessage.isInitialized(message, true)) {
            throw new MessageNotInitializedException();
        }
        return message;
    }

    public final void ensureOwnInstance() {
        if (this.instance.isMutable()) return;
        LiteMessage copy = this.defaultInstance;
        copy = copy.newMutableInstance();
        LiteMessage current = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.instance = copy;
    }

    @Override
    public final Object clone() {
        // After this, both builders point to the same frozen message until one of them calls
        // ensureOwnInstance.
        MessageBuilder3 builder = (MessageBuilder3)this.defaultInstance.dynamicMethod(5);
        boolean bl = this.instance.isMutable();
        LiteMessage message = this.instance;
        if (bl) {
            message.getClass();
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
            message = this.instance;
        }
        builder.instance = message;
        return builder;
    }
}
