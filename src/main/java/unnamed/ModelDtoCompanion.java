/*
 * Companion that returns the shared serializer instance for ModelDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelDtoCompanion {

    public final KSerializer<ModelDto> serializer() {
        return ModelDtoSerializer.INSTANCE;
    }
}
