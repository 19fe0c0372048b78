/*
 * Returns the AdUpgradeEntry serializer held by that class's Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PnSerializerProvider {

    public final KSerializer<AdUpgradeEntry> serializer() {
        return AdUpgradeEntry.Companion.serializer();
    }
}
