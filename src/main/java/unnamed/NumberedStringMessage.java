/*
 * Generated protobuf message with two optional fields. name is a string stored as field 2 with
 * presence bit 2; count is an int32 stored as field 3 with presence bit 1. name_ holds either a
 * String or a LazyString that getName decodes on demand. Serialized size, hash code and
 * initialization state are each memoized on first use, so later field changes would not be
 * reflected in those values.
 */
package unnamed;

import java.io.Serializable;

public final class NumberedStringMessage extends GeneratedMessageBase implements NumberedStringMessageOrBuilder {
    public static final NumberedStringMessage DEFAULT_INSTANCE;
    public static final NumberedStringMessageParser PARSER;
    public int bitField0_;
    public int count_;
    public volatile Serializable name_;
    public byte memoizedIsInitialized;

    static {
        ProtobufVersionCheck.checkVersion(NumberedStringMessage.class.getName());
        NumberedStringMessage numberedStringMessage = new NumberedStringMessage();
        DEFAULT_INSTANCE = numberedStringMessage;
        numberedStringMessage.count_ = 0;
        numberedStringMessage.name_ = "";
        // -1 means not yet computed; isInitialized replaces it with 1 on its first call.
        numberedStringMessage.memoizedIsInitialized = (byte) -1;
        numberedStringMessage.count_ = 0;
        numberedStringMessage.name_ = "";
        PARSER = new NumberedStringMessageParser();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        Serializable obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        LazyString lazyString = (LazyString) obj;
        String decodeString = lazyString.decodeString();
        // The decoded text replaces the LazyString only when its bytes are valid UTF-8, so invalid
        // input is decoded again on each call.
        if (lazyString.isValidUtf8()) {
            this.name_ = decodeString;
        }
        return decodeString;
    }

    public final boolean hasName() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldAccessorTable = NumberedStringProto.fieldAccessorTable;
        fieldAccessorTable.ensureInitialized(NumberedStringMessage.class, FeatureSetBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final MessageLite.Builder newBuilderForType(CachingSink cachingSink) {
        FeatureSetBuilder featureSetBuilder = new FeatureSetBuilder(cachingSink);
        featureSetBuilder.edition = 0;
        featureSetBuilder.featureValue = "";
        return featureSetBuilder;
    }

    @Override
    public final MessageParser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int computeFieldSize;
        int i = this.memoizedSize;
        // -1 marks an uncomputed size. The sum covers only present fields plus unknown fields, and
        // it is stored for later calls.
        if (i != -1) {
            return i;
        }
        if ((this.bitField0_ & 2) != 0) {
            computeFieldSize = GeneratedMessageBase.computeFieldSize(2, this.name_);
        } else {
            computeFieldSize = 0;
        }
        if ((this.bitField0_ & 1) != 0) {
            computeFieldSize += CodedOutputStream.computeInt32Size(3, this.count_);
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeFieldSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        // Zero doubles as the not-yet-computed marker, so a hash that happens to be 0 is
        // recomputed on every call.
        if (i != 0) {
            return i;
        }
        int hashCode = NumberedStringProto.descriptor.hashCode() + 779;
        if ((this.bitField0_ & 1) != 0) {
            // Each present field mixes its field number and value into the running hash, count
            // before name. Unknown fields are added last, on top of hash * 29.
            hashCode = BuilderUtils.hashField(hashCode, 37, 3, 53) + this.count_;
        }
        if (hasName()) {
            hashCode = BuilderUtils.hashField(hashCode, 37, 2, 53) + getName().hashCode();
        }
        int hashCode2 = this.unknownFields.hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final FeatureSetBuilder newBuilderForType() {
        // The default instance has no set fields, so it skips the merge and returns an empty
        // builder.
        if (this == DEFAULT_INSTANCE) {
            return new FeatureSetBuilder();
        }
        FeatureSetBuilder featureSetBuilder = new FeatureSetBuilder();
        featureSetBuilder.mergeFromFeatures(this);
        return featureSetBuilder;
    }

    @Override
    public final MessageLite.Builder newDefaultBuilder() {
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // When not yet memoized, no field is checked: the result is set to 1 and true is returned.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws CodedOutputException {
        // Fields are written in ascending number, name then count, matching the fields
        // getSerializedSize counts.
        if ((this.bitField0_ & 2) != 0) {
            GeneratedMessageBase.writeLengthDelimited(codedOutputStream, 2, this.name_);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.writeInt32(3, this.count_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberedStringMessage)) {
            // A different type falls back to the superclass comparison rather than returning
            // false.
            return super.equals(obj);
        }
        NumberedStringMessage numberedStringMessage = (NumberedStringMessage) obj;
        int i;
        if ((this.bitField0_ & 1) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        // Presence must match before values are compared; an absent count counts as equal whatever
        // value is stored.
        if (i != ((numberedStringMessage.bitField0_ & 1) != 0 ? 1 : 0)) {
            return false;
        }
        if ((i == 0 || this.count_ == numberedStringMessage.count_) && hasName() == numberedStringMessage.hasName() && (!hasName() || getName().equals(numberedStringMessage.getName()))) {
            return this.unknownFields.equals(numberedStringMessage.unknownFields);
        }
        return false;
    }

    public NumberedStringMessage() {}

    public NumberedStringMessage(GeneratedMessageBuilder builder) {
        super(builder);
    }
}
