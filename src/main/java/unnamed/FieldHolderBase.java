/*
 * A message builder base that reads, writes and tests fields through a descriptor accessor table,
 * and keeps unknown fields as either an immutable set or a mutable builder. Every field access
 * goes through getDescriptor, which makes sure the shared table is initialized for the record
 * message and builder classes. The stored unknown-field set is swapped for a builder the first
 * time a mutable builder is requested. An optional parent is told of changes through markDirty and
 * notifyParent, at most once per marked change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class FieldHolderBase extends MessageBuilderBase {
    /**
     * Holds either an UnknownFieldSet or an UnknownFieldSetBuilder, and the getters check which
     * one is present.
     */
    public UnknownFieldsHolder unknownFields = UnknownFieldSet.EMPTY;
    /**
     * Called through execute2 by notifyParent. While it is null, markDirty does nothing.
     */
    public Task6 parent;

    public CharacteristicsApi view;

    public FieldHolderBase() {
    }

    public FieldHolderBase(Task6 parent) {
        this.parent = parent;
    }

    @Override
    public final void setUnknownFieldsBuilder(UnknownFieldSetBuilder unknownFields) {
        // Stores the given builder reference itself, so later merges go into that same object.
        this.unknownFields = unknownFields;
        notifyParent();
    }

    public FieldHolderBase setField(FieldInfo field, Object value) {
        getDescriptor().field(field).set(this, value);
        return (FieldHolderBase) this;
    }

    public final TreeMap getAllFields() {
        // A TreeMap with no comparator sorts by natural ordering, so FieldInfo keys must be
        // Comparable.
        TreeMap<FieldInfo, Object> allFields = new TreeMap<>();
        List<FieldInfo> fields = getDescriptor().descriptor.getFields();
        for (int i = 0; i < fields.size(); i++) {
            FieldInfo field = fields.get(i);
            OneofInfo oneof = field.oneof;
            if (oneof != null) {
                // Skips the other members of the oneof, which must follow this one in the list.
                // For example, a oneof with fieldCount 3 found at index 2 moves i to 4, and the
                // loop step lands on 5.
                i += oneof.fieldCount - 1;
                if (getDescriptor().oneof(oneof).has(this)) {
                    // Puts the member that is actually set in place of the first member, which may
                    // not be set.
                    field = getDescriptor().oneof(oneof).getSetField(this);
                } else {
                    continue;
                }
            } else if (field.isRepeated()) {
                List<?> value = (List) getField(field);
                if (!value.isEmpty()) {
                    // Empty repeated lists are left out of the map.
                    allFields.put(field, value);
                }
                continue;
            } else {
                // Singular fields appear only when hasField reports a value.
                if (!hasField(field)) {
                    continue;
                }
            }
            allFields.put(field, getField(field));
        }
        return allFields;
    }

    public final CharacteristicsApi getView() {
        CharacteristicsApi view = this.view;
        if (view == null) {
            // Built on the first call and cached in view for later calls.
            view = new CharacteristicsApi(this, (byte) 22);
            this.view = view;
        }
        return view;
    }

    public AccessorTable getDescriptor() {
        AccessorTable result = FieldTables.ACCESSOR_TABLE;
        result.ensureInitialized(RecordMessage.class, RecordMessageBuilder.class);
        return result;
    }

    public final void mergeUnknownFields(final UnknownFieldSet unknownFields) {
        // An empty incoming set changes nothing and sends no notification.
        if (UnknownFieldSet.EMPTY.equals(unknownFields)) {
            return;
        }
        // If the stored set is empty, the incoming set replaces it by reference instead of being
        // merged.
        if (UnknownFieldSet.EMPTY.equals(this.unknownFields)) {
            this.unknownFields = unknownFields;
            notifyParent();
        } else {
            getUnknownFieldsBuilder().merge(unknownFields);
            notifyParent();
        }
    }

    public final void setRange(
            final int from, final int to) {
        // Goes through getUnknownFieldsBuilder, so a stored immutable set is first turned into a
        // builder.
        getUnknownFieldsBuilder().putVarint(from, to);
    }

    /**
     * Marks this builder as changed when it has a parent.
     */
    public final void markDirty() {
        if (this.parent != null) {
            dirty = true;
        }
    }

    /**
     * Set by markDirty and cleared by notifyParent once the parent has been called.
     */
    public boolean dirty;

    /**
     * Notifies the parent once after a change was marked.
     */
    public final void notifyParent() {
        if (dirty && parent != null) {
            parent.execute2();
            dirty = false;
        }
    }

    public FieldHolderBase addField(FieldInfo field, Object value) {
        getDescriptor().field(field).add(this, value);
        return (FieldHolderBase) this;
    }

    @Override
    public boolean hasField(FieldInfo field) {
        return getDescriptor().field(field).has(this);
    }

    @Override
    public final Object clone() {
        // Copies by building a partial message from this builder and merging it into a new builder
        // taken from the default instance.
        FieldHolderBase thisBuilder = (FieldHolderBase) getDefaultInstanceForType().newBuilderForType();
        thisBuilder.mergeFrom(buildPartial());
        return thisBuilder;
    }

    /**
     * Get an unmodifiable map containing all the fields.
     * For non-repeated fields, the map's value is a single data object. For repeated fields, the
     * value is an unmodifiable list of data objects.
     */
    @Override
    public Map getFields() {
        return Collections.unmodifiableMap(getAllFields());
    }

    @Override
    public FieldMessage.Builder getFieldBuilder(FieldInfo field) {
        return getDescriptor().field(field).getBuilder(this);
    }

    @Override
    public FieldMessage.Builder newBuilderForField(FieldInfo field) {
        return getDescriptor().field(field).createBuilder();
    }

    @Override
    public Object getField(FieldInfo field) {
        Object object = getDescriptor().field(field).get(this);
        // Repeated values are wrapped as unmodifiable lists, and singular values are returned as
        // stored.
        return field.isRepeated() ? Collections.unmodifiableList((List) object) : object;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // When a builder is stored, each call builds a new set from it.
        if (unknownFields instanceof UnknownFieldSet) {
            return (UnknownFieldSet) unknownFields;
        }
        return ((UnknownFieldSetBuilder) unknownFields).build();
    }

    @Override
    public final UnknownFieldSetBuilder getUnknownFieldsBuilder() {
        // The first mutable access replaces the stored set with a builder seeded from it, and
        // later calls return that same builder.
        if (unknownFields instanceof UnknownFieldSet) {
            UnknownFieldSet current = (UnknownFieldSet) unknownFields;
            UnknownFieldSetBuilder builder = UnknownFieldSetBuilder.create();
            builder.merge(current);
            unknownFields = builder;
        }
        notifyParent();
        return (UnknownFieldSetBuilder) unknownFields;
    }

    @Override
    public final FieldMessage.Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        notifyParent();
        return (FieldHolderBase) this;
    }

    @Override
    public FieldMessage.Builder putField(FieldInfo field, Object value) {
        return setField(field, value);
    }

    @Override
    public final MessageBuilderBase mergeFromUnknownFields(
            UnknownFieldSet unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public FieldMessage.Builder appendField(FieldInfo field, Object value) {
        return addField(field, value);
    }
}
