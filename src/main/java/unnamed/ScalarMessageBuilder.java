/*
 * Builds a message of seven optional scalar fields: string, float, double, int64, uint64, sint64
 * and bool. Bits 1, 2, 4, 8, 16, 0x20 and 0x40 of bitField mark which of them are set, in that
 * order. Values arrive through mergeFrom, which copies the fields another message has set, or
 * through mergeFromStream, which decodes tagged wire data. The overridden merge methods forward to
 * one of these two, except that other message types go to super.mergeMessage. buildPartial copies
 * only the marked fields into a new ScalarMessage, and build also checks isInitialized.
 */
package unnamed;

import java.io.Serializable;

public final class ScalarMessageBuilder extends MessageBuilderBase implements ScalarMessageOrBuilder {

    /**
     * Presence mask; a field's value counts only when its bit is set, whatever the stored value
     * is.
     */
    public int bitField;
    public Serializable stringValue;
    public float floatValue;
    public double doubleValue;
    public long int64Value;
    public long uint64Value;
    public long sint64Value;
    public boolean boolValue;

    
    public ScalarMessageBuilder() {
        // The no-argument builder starts with an empty string value.
        this.stringValue = "";
    }

    public ScalarMessageBuilder(BuilderOwner owner) {
        super(owner);
    }

    
    @Override
    public FieldAccessTable internalFieldAccessTable() {
        FieldAccessTable table = ScalarMessageProto.fieldAccessTable;
        // ensureInitialized runs before the table is returned, so callers never get an unbound
        // table.
        table.ensureInitialized(ScalarMessage.class, ScalarMessageBuilder.class);
        return table;
    }

    
    @Override
    public MessageDescriptor descriptorForType() {
        return ScalarMessageProto.descriptor;
    }

    @Override
    public ProtoMessage defaultInstanceForType() {
        return ScalarMessage.DEFAULT;
    }

    @Override
    public boolean isInitialized() {
        return baseIsInitialized();
    }

    @Override
    public ScalarMessage buildPartial() {
        // All seven fields are reset to defaults first, so only fields marked in bitField carry
        // builder values.
        ScalarMessage result = new ScalarMessage(this);
        result.stringValue = "";
        result.floatValue = 0.0F;
        result.doubleValue = 0.0;
        result.int64Value = 0L;
        result.uint64Value = 0L;
        result.sint64Value = 0L;
        result.boolValue = false;
        // -1 means initialization has not yet been computed for this message.
        result.memoizedIsInitialized = -1;
        // Example: bitField 0x09 copies only the string and int64 values, and the result's
        // bitField gains 0x09.
        int fromBits = this.bitField;
        if(fromBits != 0) {
            int toBits = 0;
            if((fromBits & 1) != 0) {
                result.stringValue = this.stringValue;
                toBits = 1;
            }
            if((fromBits & 2) != 0) {
                result.floatValue = this.floatValue;
                toBits |= 2;
            }
            if((fromBits & 4) != 0) {
                result.doubleValue = this.doubleValue;
                toBits |= 4;
            }
            if((fromBits & 8) != 0) {
                result.int64Value = this.int64Value;
                toBits |= 8;
            }
            if((fromBits & 16) != 0) {
                result.uint64Value = this.uint64Value;
                toBits |= 16;
            }
            if((fromBits & 0x20) != 0) {
                result.sint64Value = this.sint64Value;
                toBits |= 0x20;
            }
            if((fromBits & 0x40) != 0) {
                result.boolValue = this.boolValue;
                toBits |= 0x40;
            }
            result.bitField |= toBits;
        }
        // Tells the base builder that a message was built from its current state.
        this.onBuilt();
        return result;
    }

    @Override
    public ProtoMessage build() {
        ScalarMessage result = buildPartial();
        if (!result.isInitialized()) {
            // A message that is not initialized fails here instead of being returned.
            throw AbstractBuilder.uninitializedException(result);
        }
        return result;
    }

    public void mergeFrom(ScalarMessage other) {
        // The default instance has no set fields, so merging it changes nothing.
        if(other == ScalarMessage.DEFAULT) {
            return;
        }
        // Each field present in other replaces this builder's value and sets its bit, so the last
        // merge wins.
        if(other.hasStringValue()) {
            this.stringValue = other.stringValue;
            this.bitField |= 1;
            this.onChanged();
        }
        if(other.hasFloatValue()) {
            this.floatValue = other.floatValue;
            this.bitField |= 2;
            this.onChanged();
        }
        if(other.hasDoubleValue()) {
            this.doubleValue = other.doubleValue;
            this.bitField |= 4;
            this.onChanged();
        }
        if(other.hasInt64Value()) {
            this.int64Value = other.int64Value;
            this.bitField |= 8;
            this.onChanged();
        }
        if(other.hasUint64Value()) {
            this.uint64Value = other.uint64Value;
            this.bitField |= 16;
            this.onChanged();
        }
        if(other.hasSint64Value()) {
            this.sint64Value = other.sint64Value;
            this.bitField |= 0x20;
            this.onChanged();
        }
        if(other.hasBoolValue()) {
            this.boolValue = other.boolValue;
            this.bitField |= 0x40;
            this.onChanged();
        }
        // Extensions and unknown fields are merged after the seven known fields.
        this.mergeExtensions(other);
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
    }

    public void mergeFromStream(CodedInput input, ExtensionLookup registry) {
        try {
            // getClass() on a null registry throws NullPointerException before any parsing.
            registry.getClass();
            boolean done = false;
            try {
                while(!done) {
                    try {
                        // Tag is the field number shifted left by 3, or'ed with the wire type.
                        int tag = input.readTag();
                        // The low 3 bits give the wire type: 0 varint, 1 fixed 64-bit, 2
                        // length-delimited, 5 fixed 32-bit.
                        switch(tag) {
                            // Tag 0 means no further field was read, which ends the loop.
                            case 0: {
                                done = true;
                                break;
                            }
                            // 10 is field 1 with wire type 2, a length-delimited string.
                            case 10: {
                                this.stringValue = input.readString();
                                this.bitField |= 1;
                                break;
                            }
                            // 21 is field 2 with wire type 5; the float's 4 bytes are read
                            // little-endian. This case and the next four need input to be a
                            // CodedInputBuffer.
                            case 21: {
                                this.floatValue = Float.intBitsToFloat(((CodedInputBuffer)input).readRawLittleEndian32());
                                this.bitField |= 2;
                                break;
                            }
                            // 25 is field 3 with wire type 1, eight little-endian bytes read as a
                            // double.
                            case 25: {
                                this.doubleValue = Double.longBitsToDouble(((CodedInputBuffer)input).readRawLittleEndian64());
                                this.bitField |= 4;
                                break;
                            }
                            // 32 is field 4 with wire type 0, a varint stored as is.
                            case 0x20: {
                                this.int64Value = ((CodedInputBuffer)input).readRawVarint64();
                                this.bitField |= 8;
                                break;
                            }
                            // 40 is field 5, also a plain varint; values above Long.MAX_VALUE are
                            // stored as negative longs.
                            case 40: {
                                this.uint64Value = ((CodedInputBuffer)input).readRawVarint64();
                                this.bitField |= 16;
                                break;
                            }
                            case 0x30: {
                                // Zigzag-decode the signed value.
                                long raw = ((CodedInputBuffer)input).readRawVarint64();
                                // Example: raw 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2.
                                this.sint64Value = raw >>> 1 ^ -(raw & 1L);
                                this.bitField |= 0x20;
                                break;
                            }
                            // 56 is field 7, a varint read as a boolean.
                            case 56: {
                                this.boolValue = input.readBool();
                                this.bitField |= 0x40;
                                break;
                            }
                            default: {
                                // Other tags are kept as unknown or extension fields; a false
                                // return also ends parsing.
                                if(!this.parseUnknownField(input, registry, tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                    catch(InvalidProtoException invalid) {
                        // Parse errors are turned back into their IOException, which rethrow
                        // passes on unchecked.
                        throw invalid.unwrapIOException();
                    }
                }
            }
            finally {
                // Runs even when parsing fails, so fields read before the error are still reported
                // as changed.
                this.onChanged();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ProtoMessage.Builder mergeFromCodedInput(CodedInput input, ExtensionLookup registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public AbstractBuilder mergeFromStreamInput(CodedInput input, ExtensionLookup registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public AbstractBuilder mergeMessage(ProtoMessage other) {
        // Only a ScalarMessage takes the typed field-by-field merge.
        if(other instanceof ScalarMessage) {
            this.mergeFrom((ScalarMessage)other);
            return this;
        }
        super.mergeMessage(other);
        return this;
    }

    @Override
    public AbstractLiteBuilder mergeFromBufferInput(CodedInputBuffer input, ExtensionLookup registry) {
        this.mergeFromStream(input, registry);
        return this;
    }

    @Override
    public ProtoMessage.Builder mergeFromMessage(ProtoMessage other) {
        if(other instanceof ScalarMessage) {
            this.mergeFrom((ScalarMessage)other);
            return this;
        }
        super.mergeMessage(other);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
