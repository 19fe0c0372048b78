/*
 * Mutable builder for the EditionFeatures protobuf message, which has a repeated FeatureItem list
 * and two enum fields, editionValue and fixedEditionValue. Data comes from the wire through
 * mergeFromStream, which every coded-input merge overload calls, or from another message through
 * mergeFrom. buildPartial and build then copy the values into a new EditionFeatures. bitField is
 * shared by all these paths: bit 1 marks that items is a private ArrayList the builder may change,
 * and bits 2 and 4 mark that the edition and fixed edition values were set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EditionFeaturesBuilder extends FieldHolderBase implements EditionFeaturesBuilderOrBuilder {
    public int bitField;
    /**
     * Starts as the immutable Collections.EMPTY_LIST. It may be shared with a built or merged
     * message until bit 1 shows that a private copy was made.
     */
    public List items;
    public int editionValue;
    public int fixedEditionValue;

    public final void mergeFromStream(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        try {
            extensionRegistry.getClass();
            boolean unchecked = false;
            while (!unchecked) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        // A zero tag means end of input. Tags follow the protobuf wire layout of
                        // field number shifted left three bits plus wire type: 10 is field 1
                        // length-delimited, 32 is field 4 varint, and 40 is field 5 varint.
                        int readTag = codedInput.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                FeatureItem featureItem = (FeatureItem) codedInput.readMessage(FeatureItem.parser, extensionRegistry);
                                // Copy-on-write: the first item added copies the current list into
                                // an ArrayList and sets bit 1, so a list shared with a message is
                                // never changed in place.
                                if ((this.bitField & 1) == 0) {
                                    this.items = new ArrayList(this.items);
                                    this.bitField |= 1;
                                }
                                this.items.add(featureItem);
                                continue;
                            }
                            if (readTag == 32) {
                                int readRawEnum = ((CodedInputStreamImpl) codedInput).readRawEnum();
                                // An enum number with no Edition constant is not stored. It goes
                                // to setRange with 4, the field number of this tag, and bit 2 is
                                // left as it was.
                                if (Edition.forNumber(readRawEnum) == null) {
                                    setRange(4, readRawEnum);
                                    continue;
                                }
                                this.editionValue = readRawEnum;
                                this.bitField |= 2;
                                continue;
                            }
                            if (readTag == 40) {
                                int readRawEnum2 = ((CodedInputStreamImpl) codedInput).readRawEnum();
                                if (Edition.forNumber(readRawEnum2) == null) {
                                    setRange(5, readRawEnum2);
                                    continue;
                                }
                                this.fixedEditionValue = readRawEnum2;
                                this.bitField |= 4;
                                continue;
                            }
                            // Unrecognised tags are kept as unknown fields. A false result ends
                            // the loop, just as a zero tag does.
                            if (unknownFieldsBuilder().mergeFieldFrom(readTag, codedInput)) {
                                continue;
                            }
                        }
                        unchecked = true;
                    } catch (InvalidProtocolException e) {
                        throw e.unfinished();
                    }
                } catch (Throwable e) {
                    // markDirty runs on both the failing exit and the normal exit, after whatever
                    // was merged up to that point.
                    markDirty();
                    throw e;
                }
            }
            markDirty();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable fieldAccessorTable = FeatureProto.internalFieldAccessorTable;
        // The accessors are set up on first use, for the message and builder classes together,
        // before the table is returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(EditionFeatures.class, EditionFeaturesBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return FeatureProto.internalDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        // Only the items can make the builder uninitialized, so an empty list returns true.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((FeatureItem) this.items.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Message build() {
        EditionFeatures buildPartial = buildPartial();
        // build differs from buildPartial only in refusing a message whose items are not all
        // initialized.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.newUninitializedException(buildPartial);
    }

    @Override
    public final EditionFeatures buildPartial() {
        EditionFeatures editionFeatures = new EditionFeatures(this);
        // The edition fields start at 0 and are copied only if their builder bits are set, so an
        // unset field reads 0 in the message.
        editionFeatures.editionValue = 0;
        editionFeatures.fixedEditionValue = 0;
        editionFeatures.memoizedIsInitialized = -1;
        // The list is frozen and bit 1 is cleared. The message and the builder then share it, and
        // the next add in this builder copies it first.
        if ((this.bitField & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        editionFeatures.items = this.items;
        // Builder bits are renumbered for the message: builder bit 2 becomes message bit 1, and
        // builder bit 4 becomes message bit 2. For example, builder bitField 7 becomes 6 after bit
        // 1 is cleared above, which gives message bits 3.
        int i = this.bitField;
        if (i != 0) {
            int i2 = 0;
            if ((i & 2) != 0) {
                editionFeatures.editionValue = this.editionValue;
                i2 = 1;
            }
            if ((i & 4) != 0) {
                editionFeatures.fixedEditionValue = this.fixedEditionValue;
                i2 |= 2;
            }
            editionFeatures.bitField |= i2;
        }
        onBuilt();
        return editionFeatures;
    }

    @Override
    public final MessageBuilder mergeFrom(Message message) {
        // A message of this same type is merged field by field. Any other message goes through the
        // generic superclass merge.
        if (message instanceof EditionFeatures) {
            mergeFrom((EditionFeatures) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return EditionFeatures.DEFAULT_INSTANCE;
    }

    public EditionFeaturesBuilder() {
        // The empty list is immutable, which is why bit 1 must be set before any add.
        List list = Collections.EMPTY_LIST;
        this.items = list;
        this.editionValue = 0;
        this.fixedEditionValue = 0;
    }

    public final void mergeFrom(EditionFeatures editionFeatures) {
        // Merging the shared default instance changes nothing.
        if (editionFeatures == EditionFeatures.DEFAULT_INSTANCE) {
            return;
        }
        if (!editionFeatures.items.isEmpty()) {
            // An empty builder list adopts the incoming list without copying, and bit 1 is cleared
            // so a later add copies it. A non-empty builder list gets a private copy if needed and
            // then appends, keeping its own items first.
            if (this.items.isEmpty()) {
                this.items = editionFeatures.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(editionFeatures.items);
            }
            markDirty();
        }
        // Message bit 1 marks its edition value. Here an unknown number becomes EDITION_UNKNOWN,
        // whereas mergeFromStream keeps unknown numbers out of the field.
        if ((editionFeatures.bitField & 1) != 0) {
            Edition forNumber = Edition.forNumber(editionFeatures.editionValue);
            if (forNumber == null) {
                forNumber = Edition.EDITION_UNKNOWN;
            }
            this.bitField |= 2;
            this.editionValue = forNumber.number;
            markDirty();
        }
        if (editionFeatures.hasFixedEditionValue()) {
            Edition forNumber2 = Edition.forNumber(editionFeatures.fixedEditionValue);
            if (forNumber2 == null) {
                forNumber2 = Edition.EDITION_UNKNOWN;
            }
            this.bitField |= 4;
            this.fixedEditionValue = forNumber2.number;
            markDirty();
        }
        mergeUnknownFields(editionFeatures.unknownFields);
        markDirty();
    }

    /**
     * Built with a parent. The edition fields keep Java's default of 0.
     */
    public EditionFeaturesBuilder(BuilderParent builderParent) {
        super(builderParent);
        this.items = Collections.EMPTY_LIST;
    }

    @Override
    public final Message.Builder mergeFromMessage(Message message) {
        if (message instanceof EditionFeatures) {
            mergeFrom((EditionFeatures) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final Message.Builder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final MessageBuilder mergeFromInput(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        mergeFromStream(codedInput, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromCodedInput(CodedInputStreamImpl codedInputStreamImpl, ExtensionRegistry extensionRegistry) {
        mergeFromStream(codedInputStreamImpl, extensionRegistry);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
