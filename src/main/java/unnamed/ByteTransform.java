/*
 * Declares one operation that turns a byte array, a length and a mode into bytes.
 */
package unnamed;

interface ByteTransform {
    byte[] process(byte[] bytes, int len, int mode);
}
