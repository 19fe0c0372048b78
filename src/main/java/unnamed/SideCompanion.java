package unnamed;

import kotlinx.serialization.KSerializer;

public final class SideCompanion {
    /** Returns the serializer held in Side's cachedSerializer holder. */
    public final KSerializer<Side> serializer() {
        return (KSerializer) Side.cachedSerializer.getValue();
    }
}
