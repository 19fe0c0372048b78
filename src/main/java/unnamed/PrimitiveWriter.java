package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveWriter implements ValueEncoder {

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
    public void encode(final Object object, final Object writer) throws IOException {
        // On the boolean path the object must be a Boolean, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((ValueEncoderContext) writer).add((String) object);
                break;
            default:
                ((ValueEncoderContext) writer).add((Boolean) object);
                break;
        }
    }
}
