/*
 * A read-only indexed sequence of bytes: size gives the count and getByteAt reads one byte.
 */
package unnamed;

interface ByteIndexed {
    byte getByteAt(int index);
    int size();
}
