package unnamed;

import kotlinx.serialization.KSerializer;

public final class SampleSerializerProvider {
  /**
   * Returns the serializer of UserPhotoResponse that the serialization plugin generates.
   */
  public final KSerializer<UserPhotoResponse> serializer() {
    return UserPhotoResponse.Companion.serializer();
  }
}
