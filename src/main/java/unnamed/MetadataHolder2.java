/*
 * Writes a key-value pair into the autoMetadata map of the EventBuilder subclass, and fails
 * through throwIllegalStateMessage while that map is still null.
 */
package unnamed;

import java.util.HashMap;

public abstract class MetadataHolder2 {
    /**
     * this is cast to EventBuilder, so any other subclass throws ClassCastException; a repeated
     * key replaces the earlier value.
     */
    public final void putAutoMetadata(String key, String value) {
        HashMap<String, String> hashMap = ((EventBuilder) this).autoMetadata;
        if (hashMap != null) {
            hashMap.put(key, value);
        } else {
            AlignmentBias.throwIllegalStateMessage("Property \"autoMetadata\" has not been set");
        }
    }
}
