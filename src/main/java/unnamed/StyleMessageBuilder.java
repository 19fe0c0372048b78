/*
 * Protobuf builder for MessageData with three fields: a header string (tag 10), a repeated item
 * list (tag 18) and a nested StyleData value (tag 26). Fields are filled by merging another
 * MessageData or by parsing a CodedInputStream, and buildPartial copies them into a new message.
 * In bitField, bit 1 marks the header as set, bit 2 marks itemList as this builder's own mutable
 * copy, and bit 4 marks the nested value as set. The nested value sits in defaultValue until a
 * CachingSink field builder is created, after which that builder holds it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StyleMessageBuilder extends FieldHolderBase implements StyleMessageOrBuilder {
    public int bitField;
    public Serializable headerText;
    public StyleData defaultValue;
    public CachingSink fieldBuilder;
    public List itemList;

    public StyleMessageBuilder() {
        this.headerText = "";
        // itemList starts as the shared empty list with bit 2 clear, so the first added item
        // replaces it with a new ArrayList.
        this.itemList = Collections.emptyList();
    }

    public StyleMessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final FieldAccessorTable getDescriptor() {
        FieldAccessorTable table = StyleMessages.fieldAccessorTable;
        // Field accessors are initialized on the shared table before it is returned.
        table.ensureFieldAccessorsInitialized(MessageData.class, StyleMessageBuilder.class);
        return table;
    }

    @Override
    public final MessageData buildPartial() {
        MessageData result = new MessageData(this);
        // The result starts with an empty header and memoizedState -1, then takes only the fields
        // whose builder bits are set.
        result.headerText = "";
        result.memoizedState = -1;
        // When itemList is the builder's own mutable copy, it is wrapped as unmodifiable and bit 2
        // is cleared. The built message and the builder then share an immutable list, and a later
        // add copies it again instead of changing the message.
        if ((this.bitField & 2) != 0) {
            this.itemList = Collections.unmodifiableList(this.itemList);
            this.bitField &= -3;
        }
        result.itemList = this.itemList;
        int from = this.bitField;
        if (from != 0) {
            // Builder bits are remapped for the message: header bit 1 stays 1 and nested-value bit
            // 4 becomes 2. For example, builder bits 5 give message bits 3; bit 2 was already
            // cleared above.
            int to = 0;
            if ((from & 1) != 0) {
                result.headerText = this.headerText;
                to = 1;
            }
            if ((from & 4) != 0) {
                CachingSink fieldBuilder = this.fieldBuilder;
                StyleData defaultRelease;
                if (fieldBuilder == null) {
                    defaultRelease = this.defaultValue;
                } else {
                    // Once a field builder exists, the nested value comes from its buffer instead
                    // of defaultValue.
                    defaultRelease = (StyleData)fieldBuilder.acquireBuffer();
                }
                result.defaultValue = defaultRelease;
                to |= 2;
            }
            result.bitField |= to;
        }
        markDirty();
        return result;
    }

    public final void mergeFromMessage(MessageData other) {
        // Merging the default instance changes nothing and returns before any parent notification.
        if (other == MessageData.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.headerText = other.headerText;
            this.bitField |= 1;
            notifyParent();
        }
        // An empty builder list adopts the other message's list directly, shared and with bit 2
        // clear, so the next change copies it first; a non-empty list gets the items appended to a
        // private copy.
        if (!other.itemList.isEmpty()) {
            if (this.itemList.isEmpty()) {
                this.itemList = other.itemList;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) == 0) {
                    this.itemList = new ArrayList(this.itemList);
                    this.bitField |= 2;
                }
                this.itemList.addAll(other.itemList);
            }
            notifyParent();
        }
        if (other.hasDefaultValue()) {
            StyleData m = other.getDefaultValue();
            CachingSink fieldBuilder = this.fieldBuilder;
            if (fieldBuilder == null) {
                // With no field builder, a nested value that is already set and not the default
                // instance gets m merged into it through a new CachingSink; in every other case m
                // simply replaces defaultValue.
                if ((this.bitField & 4) != 0 && (defaultValue != null && defaultValue != StyleData.DEFAULT_INSTANCE)) {
                    this.bitField |= 4;
                    this.notifyParent();
                    fieldBuilder = this.fieldBuilder;
                    if (fieldBuilder == null) {
                        // fieldBuilder is null here, so the seed is defaultValue, or the default
                        // instance when that is null; defaultValue is then cleared, leaving the
                        // builder as the only holder of the value.
                        StyleData initial = (fieldBuilder == null ? defaultValue != null ? defaultValue : StyleData.DEFAULT_INSTANCE : (StyleData)fieldBuilder.getBuffer());
                        fieldBuilder = (this.fieldBuilder = new CachingSink(initial, getView(), dirty));
                        defaultValue = null;
                    }
                    StyleDataBuilder mergeFrom = (StyleDataBuilder)fieldBuilder.getOrCreateSink();
                    mergeFrom.mergeFrom(m);
                } else {
                    defaultValue = m;
                }
            } else {
                // An existing field builder has its buffer replaced by m rather than merged with
                // it.
                fieldBuilder.replaceBuffer(m);
            }
            // Bit 4 is set here only when the value sits in defaultValue; the merging branch set
            // it earlier, and the replaceBuffer branch leaves it as it was.
            if (defaultValue != null) {
                this.bitField |= 4;
                notifyParent();
            }
        }
        this.mergeUnknownFields(other.unknownFields);
        notifyParent();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    {
        try {
            // A null extension registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop; tags 10, 18 and 26
                    // are fields 1 to 3 with the length-delimited wire type.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // A repeated header field overwrites the earlier value, so the last
                            // one wins.
                            this.headerText = input.readString();
                            this.bitField |= 1;
                        }
                        else if (tag == 18) {
                            ItemData m = (ItemData)input.readMessage(ItemData.PARSER, extensionRegistry);
                            // The first parsed item copies the current list into a mutable
                            // ArrayList and sets bit 2, so a list shared with a built message is
                            // never modified.
                            if ((this.bitField & 2) == 0) {
                                this.itemList = new ArrayList(this.itemList);
                                this.bitField |= 2;
                            }
                            this.itemList.add(m);
                        }
                        else if (tag == 26) {
                            CachingSink fieldBuilder = this.fieldBuilder;
                            if (fieldBuilder == null) {
                                // As in the merge, the seed is defaultValue or the default
                                // instance, and defaultValue is cleared once the builder takes
                                // over.
                                StyleData initial = (fieldBuilder == null ? defaultValue != null ? defaultValue : StyleData.DEFAULT_INSTANCE : (StyleData)fieldBuilder.getBuffer());
                                fieldBuilder = (this.fieldBuilder = new CachingSink(initial, this.getView(), dirty));
                                defaultValue = null;
                            }
                            // The nested message is parsed into the builder's sink, so several
                            // tag-26 fields merge into one value instead of replacing each other.
                            input.readMessageInto(fieldBuilder.getOrCreateSink(), extensionRegistry);
                            this.bitField |= 4;
                        }
                        else if (!this.getUnknownFieldsBuilder().mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                    }
                    else {
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // A protocol error is rethrown as its unfinishedMessage result, while finally
                // still notifies the parent about whatever was merged before the failure.
                throw e.unfinishedMessage();
            }
            finally {
                notifyParent();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, escapes unwrapped through sneakyThrow, so
            // callers see the original exception even though no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Message build() {
        MessageData result = buildPartial();
        // build differs from buildPartial only in rejecting a result that is not fully
        // initialized.
        if (!result.isInitialized()) {
            throw AbstractMessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MessageData.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Initialized means every item is initialized and, when bit 4 is set, the nested value is
        // too; an empty list with bit 4 clear counts as initialized.
        for (int i = 0; i < this.itemList.size(); ++i) {
            if (!((ItemData)this.itemList.get(i)).isInitialized()) {
                return false;
            }
        }
        if ((this.bitField & 4) != 0) {
            if (!((this.fieldBuilder == null ? (this.defaultValue != null ? this.defaultValue : StyleData.DEFAULT_INSTANCE) : (StyleData)this.fieldBuilder.getBuffer())).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Message.Builder mergeFrom(CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
    {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFromUnchecked(CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
    {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message other) {
        // Another MessageData goes through the field-by-field merge; any other Message type falls
        // back to the superclass merge.
        if (other instanceof MessageData) {
            mergeFromMessage((MessageData)other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final ParseBuilder mergeFrom(ByteInputStream input, final ExtensionRegistryLite extensionRegistry)
    {
        // The cast requires a CodedInputStream; any other ByteInputStream raises
        // ClassCastException before parsing starts.
        this.mergeFromStream((CodedInputStream)input, extensionRegistry);
        return this;
    }

    @Override
    public final Parser getParserForType() {
        return StyleMessages.parser;
    }

    @Override
    public final Message.Builder mergeFromGeneric(Message other) {
        // Same dispatch as mergeFrom(Message): MessageData uses the field merge, anything else the
        // superclass merge.
        if (other instanceof MessageData) {
            mergeFromMessage((MessageData)other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
