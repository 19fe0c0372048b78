/*
 * Holds field entries in a TreeMap keyed by field number, each value a q6k with five lists, and
 * writes them through cn2. c() totals the byte count, f() writes the same entries in the same
 * order, and h() sizes a byte array from c() and fills it through f(). The static b is a shared
 * empty instance, and c is the shared object that o() returns.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

public final class s6k implements t6b {
    /**
     * b is shared by every caller, so its map must stay empty.
     */
    public static final s6k b = new s6k(new TreeMap());
    public static final r6k c = new r6k();
    public final TreeMap a;

    public s6k(TreeMap treeMap) {
        this.a = treeMap;
    }

    @Override
    public final t6b.a a() {
        // The returned o6k builder is seeded with this instance's entries through y.
        o6k builder = o6k.q();
        builder.y(this);
        return builder;
    }

    @Override
    public final int c() {
        TreeMap treeMap = this.a;
        int total = 0;
        if (treeMap.isEmpty()) {
            return 0;
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            q6k field = (q6k) entry.getValue();
            int fieldNumber = ((Integer) entry.getKey()).intValue();
            int size = 0;
            for (int index = 0; index < field.a.size(); index++) {
                long value = ((Long) field.a.get(index)).longValue();
                int tagSize = cn2.h(fieldNumber);
                // Each entry in list a costs cn2.h(fieldNumber) plus cn2.j of its value.
                size += cn2.j(value) + tagSize;
            }
            for (int index = 0; index < field.b.size(); index++) {
                ((Integer) field.b.get(index)).getClass();
                // Entries in list b are never read for size; each adds a fixed 4 plus the tag
                // size, so two entries under field n add 2 * (cn2.h(n) + 4).
                size += cn2.h(fieldNumber) + 4;
            }
            for (int index = 0; index < field.c.size(); index++) {
                ((Long) field.c.get(index)).getClass();
                // Each entry in list c likewise counts 8 plus cn2.h(fieldNumber).
                size += cn2.h(fieldNumber) + 8;
            }
            for (int index = 0; index < field.d.size(); index++) {
                ly1 bytes = (ly1) field.d.get(index);
                int tagSize = cn2.h(fieldNumber);
                int length = bytes.size();
                // A bytes entry of length 10 adds cn2.i(10) + 10 + cn2.h(fieldNumber).
                size += cn2.i(length) + length + tagSize;
            }
            for (int index = 0; index < field.e.size(); index++) {
                s6k group = (s6k) field.e.get(index);
                int tagsSize = cn2.h(fieldNumber) * 2;
                // Nested s6k entries recurse through their own c() and add cn2.h(fieldNumber)
                // twice.
                size += group.c() + tagsSize;
            }
            total += size;
        }
        return total;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof s6k)) {
            return false;
        }
        return this.a.equals(((s6k) obj).a);
    }

    @Override
    public final void f(final cn2 output) throws en2 {
        TreeMap treeMap = this.a;
        if (treeMap.isEmpty()) {
            return;
        }
        // TreeMap iterates keys in ascending order, so output is sorted by field number; within a
        // field the lists go a, b, c, d, e, the same order c() counts them in.
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            q6k field = (q6k) entry.getValue();
            int fieldNumber = ((Integer) entry.getKey()).intValue();
            int groupIndex = 0;
            for (int index = 0; index < field.a.size(); index++) {
                output.z(fieldNumber, (Long) field.a.get(index));
            }
            for (int index = 0; index < field.b.size(); index++) {
                int fixed32 = ((Integer) field.b.get(index)).intValue();
                // List b values are tagged with 5 and written by o; list c uses 1 with p, and list
                // d uses 2 with n.
                output.x(fieldNumber, 5);
                output.o(fixed32);
            }
            for (int index = 0; index < field.c.size(); index++) {
                long fixed64 = ((Long) field.c.get(index)).longValue();
                output.x(fieldNumber, 1);
                output.p(fixed64);
            }
            for (int index = 0; index < field.d.size(); index++) {
                ly1 bytes = (ly1) field.d.get(index);
                output.x(fieldNumber, 2);
                output.n(bytes);
            }
            while (groupIndex < field.e.size()) {
                output.q(fieldNumber, (s6k) field.e.get(groupIndex));
                groupIndex++;
            }
        }
    }

    @Override
    public final ly1 h() {
        try {
            int serializedSize = c();
            ly1 empty = ly1.c;
            // The array is sized exactly from c(), so any disagreement between c() and f() shows
            // up in the check below.
            byte[] bytes = new byte[serializedSize];
            cn2 output = new cn2(serializedSize, bytes);
            f(output);
            // A nonzero output.k() after writing makes h throw IllegalStateException instead of
            // returning the bytes.
            if (output.k() == 0) {
                return new ly1(bytes);
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // The IOException goes to tal.n with the message, and null is returned if that call
            // completes.
            tal.n("Serializing to a ByteString threw an IOException (should never happen).", e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        AbstractMap abstractMap = this.a;
        if (abstractMap.isEmpty()) {
            return 0;
        }
        return abstractMap.hashCode();
    }

    @Override
    public final x8d o() {
        return c;
    }

    @Override
    public final String toString() {
        Logger logger = ygi.a;
        boolean escape = xgi.d.c;
        try {
            StringBuilder builder = new StringBuilder();
            if (escape) {
                try {
                    ((Appendable) builder).append((CharSequence) "");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            // xgi.e writes the text form into the builder, and any IOException is rethrown as
            // IllegalStateException.
            xgi.e(this, new df1(builder, vgi.NO_REPORT), escape);
            return builder.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
