/*
 * Base for generated protocol messages. It keeps the unknown fields read with the message and
 * answers field queries by looking up each descriptor's accessor in a shared FieldAccessorTable.
 * getAllFields walks the descriptor's field list, folds each oneof group into its set case and
 * drops fields that are unset or empty. The static helpers size and write fields whose value is
 * either a String or a ByteString, and they wrap reflective method lookup and calls so that
 * failures surface as unchecked exceptions.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

public abstract class GeneratedMessageBase extends AbstractMessage implements Serializable {

    public static final int SERIAL_VERSION = 0;
    public final UnknownFieldSet unknownFields;

    /**
     * Takes the unknown fields from the builder; the no-argument constructor uses the empty set
     * instead.
     */
    public GeneratedMessageBase(FieldHolderBase fieldHolderBase) {
        this.unknownFields = fieldHolderBase.getUnknownFields();
    }

    /**
     * Capacity is twice the current size, or 10 when that is not positive: size 0 gives 10, size 4
     * gives 8, and a size large enough to overflow the doubling also gives 10.
     */
    public static FrozenList mapBuilderWithCapacity(FrozenList list) {
        int size = list.size();
        int capacity;
        if (size >= 0) {
            capacity = size * 2;
        } else {
            capacity = 0;
        }
        return list.subsetFrom(capacity <= 0 ? 10 : capacity);
    }

    public static void writeLengthDelimited(CodedOutput out, int fieldNumber, Object value) throws OutputException {
        if (value instanceof String) {
            String text = (String) value;
            // Strings and bytes both use wire type 2 (length-delimited); any value that is not a
            // String must be a ByteString, or the cast throws.
            out.writeTag(fieldNumber, 2);
            out.writeStringNoTag(text);
            return;
        }
        ByteString bytes = (ByteString) value;
        out.writeTag(fieldNumber, 2);
        out.writeBytesNoTag(bytes);
    }

    /**
     * Size is the tag size plus the payload; for bytes the payload is a varint length followed by
     * the bytes themselves.
     */
    public static int computeFieldSize(int tag, Object value) {
        if (value instanceof String) {
            String text = (String) value;
            int tagSize = CodedOutput.computeTagSize(tag);
            return CodedOutput.computeStringSizeNoTag(text) + tagSize;
        }
        ByteString bytes = (ByteString) value;
        int tagSize = CodedOutput.computeTagSize(tag);
        int size = bytes.size();
        return CodedOutput.computeVarintSize(size) + size + tagSize;
    }

    /**
     * Same sum as computeFieldSize, without the tag.
     */
    public static int computeSizeNoTag(Object value) {
        if (value instanceof String) {
            return CodedOutput.computeStringSizeNoTag((String) value);
        }
        ByteString bytes = (ByteString) value;
        Logger logger = CodedOutput.logger;
        int size = bytes.size();
        return CodedOutput.computeVarintSize(size) + size;
    }

    /**
     * A missing public method becomes an IllegalStateException that names the class and the
     * method.
     */
    public static Method getMethodOrThrow(Class type, String name, Class... parameterTypes) {
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Generated message class \"" + type.getName() + "\" missing method \"" + name
                    + "\".", e);
        }
    }

    public static Object invokeOrThrow(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            ThrowUtils.throwIllegalStateWithCause("Couldn't use Java reflection to implement protocol message reflection.", e);
            return null;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            ThrowUtils.throwIllegalStateWithCause("Unexpected exception thrown by generated accessor method.", cause);
            return null;
        }
    }

    @Override
    public boolean hasField(FieldDescriptor fieldDescriptor) {
        return getFieldAccessorTable().accessorFor(fieldDescriptor).has(this);
    }

    @Override
    public Map getAllFieldsMap() {
        // Read-only view over a new TreeMap built on each call.
        return Collections.unmodifiableMap(getAllFields());
    }

    @Override
    public Object getField(FieldDescriptor fieldDescriptor) {
        return getFieldAccessorTable().accessorFor(fieldDescriptor).get(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final TreeMap getAllFields() {
        // Keys are ordered by the TreeMap's comparison of descriptors.
        TreeMap map = new TreeMap<>();
        List list = getFieldAccessorTable().descriptor.getFields();
        for (int i = 0; i < list.size(); i++) {
            FieldDescriptor field = (FieldDescriptor) list.get(i);
            OneofDescriptor oneof = field.containingOneof;
            // The fields of one oneof must be next to each other in the list for the skip below to
            // land past the group.
            if (oneof != null) {
                // Skip the remaining fields of this oneof; only the set one is added
                i += oneof.fieldCount - 1;
                if (!getFieldAccessorTable().oneofAccessor(oneof).has(this)) {
                    continue;
                }
                // The key becomes the oneof's set case, which need not be the field met first in
                // the group.
                field = getFieldAccessorTable().oneofAccessor(oneof).get(this);
            } else {
                // Repeated fields count as present only when non-empty; singular ones only when
                // hasField is true.
                if (field.isRepeated()) {
                    List values = (List) getField(field);
                    if (!values.isEmpty()) {
                        map.put(field, values);
                    }
                    continue;
                }
                if (!hasField(field)) {
                    continue;
                }
            }
            map.put(field, getField(field));
        }
        return map;
    }

    @Override
    public final Descriptor getDescriptor() {
        return getFieldAccessorTable().descriptor;
    }

    /**
     * Every call runs initialize on the shared static table with the message and builder classes
     * before returning it.
     */
    public FieldAccessorTable getFieldAccessorTable() {
        FieldAccessorTable table = DescriptorHolder.table;
        table.initialize(GeneratedMessage.class, GeneratedBuilder.class);
        return table;
    }

    public GeneratedMessageBase() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
}
