/*
 * Immutable holder of a block's index, its bytes and a flag telling whether those bytes are
 * compressed.
 */
package unnamed;

public final class EncodedBlock {
    public final int index;
    public final byte[] data;
    public final boolean compressed;

    public EncodedBlock(int index, byte[] data, boolean compressed) {
        this.index = index;
        this.data = data;
        this.compressed = compressed;
    }
}
