/*
 * Holds a decoded attribution's label and link, checked against the serializer's seen-field mask.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** An attribution: its label and link, both required. */
public final class AttributionResponse {
    public final String label;
    public final String link;

    public AttributionResponse(int seen, String label, String link) {
        // Mask 3 needs bits 0 and 1; if either is missing, the constructor throws before any field
        // is set.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AttributionResponseSerializer.INSTANCE.getDescriptor());
        }
        this.label = label;
        this.link = link;
    }
}
