/*
 * Reads one entry of a table stored in an offset-based byte buffer layout. The entry is the
 * element chosen by slot in a vector of tables, and it holds an int id at field offset 4 and a
 * vector of codepoints at field offset 16. prepareAccessor positions a per-thread TableAccessor on
 * that entry; getCodepoint and toString then read fields through it. As a result, each of these
 * calls re-positions the same shared accessor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IndexedCodepointTable {

    public final MapLocationComponent table;
    public final int slot;
    /**
     * One accessor per thread is shared by every instance, so an accessor is valid only until the
     * next prepareAccessor call on the same thread.
     */
    public static final ThreadLocal bufferCache = new ThreadLocal();
    public volatile int lookupFlags = 0;

    public IndexedCodepointTable(MapLocationComponent table, int slot) {
        this.table = table;
        this.slot = slot;
    }

    public final TableAccessor prepareAccessor() {
        TableAccessor accessor = (TableAccessor) bufferCache.get();
        if (accessor == null) {
            accessor = new TableAccessor();
            bufferCache.set(accessor);
        }
        MapLocationComponent tbl = this.table;
        TableBuffer buffer = (TableBuffer) tbl.owner;
        // Field offset 6 of the owner table holds the vector of entries. When it reads 0 the field
        // is absent, and the accessor is returned without being re-positioned.
        int offset = buffer.readShort(6);
        if (offset != 0) {
            int vectorPos = offset + buffer.index;
            // Skip the vector length prefix
            int dataOffset = vectorPos + ((ByteBuffer) buffer.buffer).getInt(vectorPos) + 4;
            int idx = this.slot;
            // Each vector element is a 4-byte relative offset. For slot 2 with data starting at
            // 100, the element sits at 108, and the entry starts at 108 plus the int stored there.
            int elementPos = 4 * idx + dataOffset;
            int target = elementPos + ((ByteBuffer) buffer.buffer).getInt(elementPos);
            accessor.buffer = (ByteBuffer) buffer.buffer;
            if (accessor.buffer != null) {
                accessor.index = target;
                // The entry's first int is a signed distance back to its field-offset table.
                // Subtracting that int gives offset, and the short stored at offset becomes count.
                accessor.offset = target - ((ByteBuffer) accessor.buffer).getInt(target);
                int vOffset = accessor.offset;
                short num = ((ByteBuffer) accessor.buffer).getShort(vOffset);
                accessor.count = num;
                return accessor;
            }
            // With no backing buffer, the accessor is zeroed so that later reads see every field
            // as absent.
            accessor.index = 0;
            accessor.offset = 0;
            short zero = 0;
            accessor.count = zero;
            return accessor;
        }
        return accessor;
    }

    public final int getCodepoint(int index) {
        TableAccessor accessor = this.prepareAccessor();
        // Field offset 16 holds the codepoint vector. Callers must keep index below the vector
        // length, the same length toString reads; a missing field yields 0.
        int offset = accessor.readShort(16);
        if (offset != 0) {
            int vectorPos = offset + accessor.index;
            // Skip the vector length prefix
            int dataOff = vectorPos + ((ByteBuffer) accessor.buffer).getInt(vectorPos) + 4;
            int elemOff = 4 * index + dataOff;
            return ((ByteBuffer) accessor.buffer).getInt(elemOff);
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        TableAccessor accessor1 = this.prepareAccessor();
        // The id is stored inline as an int at field offset 4 and printed in hex; an absent id
        // prints "0".
        int idOffset = accessor1.readShort(4);
        if (idOffset != 0) {
            int vectorPos = idOffset + accessor1.index;
            int idVal = ((ByteBuffer) accessor1.buffer).getInt(vectorPos);
            sb.append(Integer.toHexString(idVal));
        } else {
            sb.append(Integer.toHexString(0));
        }
        sb.append(", codepoints:");
        TableAccessor accessor2 = this.prepareAccessor();
        int cpOffset = accessor2.readShort(16);
        int codepointCount;
        if (cpOffset != 0) {
            int cpVecPos = cpOffset + accessor2.index;
            // Following the relative offset lands on the codepoint vector, whose first int is its
            // element count.
            int cpVecLen = cpVecPos + ((ByteBuffer) accessor2.buffer).getInt(cpVecPos);
            codepointCount = ((ByteBuffer) accessor2.buffer).getInt(cpVecLen);
        } else {
            codepointCount = 0;
        }
        // Each getCodepoint call re-prepares the accessor, but for the same entry, so the position
        // is unchanged.
        for (int i = 0; i < codepointCount; i++) {
            sb.append(Integer.toHexString(this.getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
