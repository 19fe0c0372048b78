/*
 * Encodes Map.Entry objects through an EncodingWriter, with kind choosing the behaviour.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder2 {
    public final byte kind;

    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Only kind 1 encodes: it writes the key under EntryFieldDescriptors.KEY and then the
        // value under VALUE. Kind 0 and every other kind throw EncodingException naming obj's
        // canonical class, so obj must be non-null even on that path.
        switch (kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                EncodingWriter encodingWriter = (EncodingWriter) writer;
                encodingWriter.add(EntryFieldDescriptors.KEY, entry.getKey());
                encodingWriter.add(EntryFieldDescriptors.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
