/*
 * Wraps a single byte in a SourceNode, with a shared DEFAULT holding 10.
 */
package unnamed;

public final class ByteValueHolder extends SourceNode {
    public static final ByteValueHolder DEFAULT = new ByteValueHolder((byte) 10);

    public ByteValueHolder(byte b) {
        super(b);
    }
}
