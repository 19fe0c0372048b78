/*
 * Returns the shared LinkSerializer instance as the KSerializer for Link.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LinkCompanion {
    public final KSerializer<Link> serializer() {
        return LinkSerializer.instance;
    }
}
