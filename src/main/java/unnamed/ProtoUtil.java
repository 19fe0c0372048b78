/*
 * Computes encoded byte sizes for repeated protobuf-style fields and merges the unknown fields of
 * one message into another. Each size method returns 0 for an empty list and otherwise sums
 * per-element sizes. When the list is an IntList or LongList, it reads primitives directly instead
 * of unboxing Integer or Long elements. The fixed-width helpers include a tag for every element,
 * while the variable-width ones count only the value bytes. mergeUnknownFields either replaces the
 * target's set or extends it in place, depending on whether either side is the shared empty set.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ProtoUtil {
    public static final SchemaHandler DEFAULT_SCHEMA;

    static {
        // Reads ProtoRuntime first so that it is initialized before the schema.
        ProtoRuntime runtime = ProtoRuntime.INSTANCE;
        DEFAULT_SCHEMA = new SchemaHandler((byte) 11);
    }

    /**
     * Null-safe equality: two nulls, or the same reference, are equal; a null first argument
     * against a non-null second is not.
     */
    public static boolean safeEquals(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Enum values are sized as signed int32, exactly as in computeInt32ListSize, so both give
     * equal totals for equal numbers.
     */
    public static int computeEnumListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof IntList)) {
            int total = 0;
            while (i < size) {
                total += CodedSizes.int32Size(((Integer) list.get(i)).intValue());
                i++;
            }
            return total;
        }
        IntList intList = (IntList) list;
        int total2 = 0;
        while (i < size) {
            total2 += CodedSizes.int32Size(intList.getInt(i));
            i++;
        }
        return total2;
    }

    /**
     * Each element costs its tag, which is the field number shifted left by three, plus four value
     * bytes. Field 1 gives tag 8, one varint byte, so three elements take 15 bytes; field 16 gives
     * tag 128, two bytes, so each element takes 6.
     */
    public static int computeFixed32ListSize(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (CodedSizes.varint32Size(i << 3) + 4) * size;
    }

    /**
     * Same as the fixed32 case but with eight value bytes; field 1 with two elements takes 18
     * bytes.
     */
    public static int computeFixed64ListSize(int i, List list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        return (CodedSizes.varint32Size(i << 3) + 8) * size;
    }

    public static int computeInt32ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof IntList)) {
            int total = 0;
            while (i < size) {
                total += CodedSizes.int32Size(((Integer) list.get(i)).intValue());
                i++;
            }
            return total;
        }
        IntList intList = (IntList) list;
        int total2 = 0;
        while (i < size) {
            total2 += CodedSizes.int32Size(intList.getInt(i));
            i++;
        }
        return total2;
    }

    public static int computeInt64ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof LongList)) {
            int total = 0;
            while (i < size) {
                total += CodedSizes.varint64Size(((Long) list.get(i)).longValue());
                i++;
            }
            return total;
        }
        LongList longList = (LongList) list;
        int total2 = 0;
        while (i < size) {
            total2 += CodedSizes.varint64Size(longList.getLong(i));
            i++;
        }
        return total2;
    }

    /**
     * Values are zigzag-mapped before sizing so small negatives stay short: -1 becomes (-1) ^ (-2)
     * = 1 and 1 becomes 2, each one byte, and -64 becomes 127, still one byte.
     */
    public static int computeSInt32ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof IntList)) {
            int total = 0;
            while (i < size) {
                int value = ((Integer) list.get(i)).intValue();
                total += CodedSizes.varint32Size((value >> 31) ^ (value + value));
                i++;
            }
            return total;
        }
        IntList intList = (IntList) list;
        int total2 = 0;
        while (i < size) {
            int value2 = intList.getInt(i);
            total2 += CodedSizes.varint32Size((value2 >> 31) ^ (value2 + value2));
            i++;
        }
        return total2;
    }

    /**
     * The 64-bit zigzag uses a 63-bit shift; for -1 it yields 1, which is then sized with the
     * 64-bit varint rule.
     */
    public static int computeSInt64ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof LongList)) {
            int total = 0;
            while (i < size) {
                long value = ((Long) list.get(i)).longValue();
                total += CodedSizes.varint64Size((value >> 63) ^ (value + value));
                i++;
            }
            return total;
        }
        LongList longList = (LongList) list;
        int total2 = 0;
        while (i < size) {
            long value2 = longList.getLong(i);
            total2 += CodedSizes.varint64Size((value2 >> 63) ^ (value2 + value2));
            i++;
        }
        return total2;
    }

    /**
     * Values go to varint32Size directly rather than int32Size, the only difference from
     * computeInt32ListSize.
     */
    public static int computeUInt32ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof IntList)) {
            int total = 0;
            while (i < size) {
                total += CodedSizes.varint32Size(((Integer) list.get(i)).intValue());
                i++;
            }
            return total;
        }
        IntList intList = (IntList) list;
        int total2 = 0;
        while (i < size) {
            total2 += CodedSizes.varint32Size(intList.getInt(i));
            i++;
        }
        return total2;
    }

    /**
     * Sizes exactly like computeInt64ListSize; both apply varint64Size to the raw value.
     */
    public static int computeUInt64ListSize(List list) {
        int size = list.size();
        int i = 0;
        if (size == 0) {
            return 0;
        }
        if (!(list instanceof LongList)) {
            int total = 0;
            while (i < size) {
                total += CodedSizes.varint64Size(((Long) list.get(i)).longValue());
                i++;
            }
            return total;
        }
        LongList longList = (LongList) list;
        int total2 = 0;
        while (i < size) {
            total2 += CodedSizes.varint64Size(longList.getLong(i));
            i++;
        }
        return total2;
    }

    /**
     * Both arguments must be GeneratedMessageBase2 instances; only the first is changed, by
     * replacing or extending its unknown-field set.
     */
    public static void mergeUnknownFields(Object obj, Object obj2) {
        GeneratedMessageBase2 generatedMessageBase2 = (GeneratedMessageBase2) obj;
        UnknownFieldSet target = generatedMessageBase2.unknownFields;
        UnknownFieldSet source = ((GeneratedMessageBase2) obj2).unknownFields;
        UnknownFieldSet empty = UnknownFieldSet.DEFAULT;
        // An empty source leaves the target as it was; the final assignment then stores the same
        // set back.
        if (!empty.equals(source)) {
            if (empty.equals(target)) {
                // An empty target is the shared DEFAULT instance, so instead of growing it, a new
                // set is built from copies of both arrays, with the source entries placed after
                // the target's count.
                int i = target.count + source.count;
                int[] tags = Arrays.copyOf(target.tags, i);
                System.arraycopy(source.tags, 0, tags, target.count, source.count);
                Object[] objects = Arrays.copyOf(target.objects, i);
                System.arraycopy(source.objects, 0, objects, target.count, source.count);
                target = new UnknownFieldSet(i, tags, objects, true);
            } else {
                target.getClass();
                if (!source.equals(empty)) {
                    // An immutable, non-empty target throws and is never extended.
                    if (!target.isMutable) {
                        throw new UnsupportedOperationException();
                    }
                    int i2 = target.count + source.count;
                    // Capacity is ensured before the copies so the arrays can hold both sets.
                    // count is raised only after both the tag and object arrays are filled, which
                    // keeps tags and objects aligned by index.
                    target.ensureCapacity(i2);
                    System.arraycopy(source.tags, 0, target.tags, target.count, source.count);
                    System.arraycopy(source.objects, 0, target.objects, target.count, source.count);
                    target.count = i2;
                }
            }
        }
        generatedMessageBase2.unknownFields = target;
    }
}
