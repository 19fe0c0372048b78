package unnamed;

import java.io.IOException;

public final class PrimitiveWriter implements qdl {

    public final byte kind;

    public PrimitiveWriter(final byte kind) {
        this.kind = kind;
    }

    /**
     * Writes the value to the given context: kind 0 writes a string, any other kind a boolean.
     *
     * @param object The value to write.
     * @param writer The context the value is written to.
     */
    @Override
    public void a(final Object object, final Object writer) throws IOException {
        // On the boolean path the object must be a Boolean, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((rdl) writer).b((String) object);
                break;
            default:
                ((rdl) writer).c((Boolean) object);
                break;
        }
    }
}
