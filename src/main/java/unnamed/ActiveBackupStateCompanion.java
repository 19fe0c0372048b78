/*
 * Supplies the single shared serializer for ActiveBackupState values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActiveBackupStateCompanion {
    public final KSerializer<ActiveBackupState> serializer() {
        return ActiveBackupStateSerializer.INSTANCE;
    }
}
