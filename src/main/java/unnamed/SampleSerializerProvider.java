package unnamed;

import kotlinx.serialization.KSerializer;

public final class SampleSerializerProvider {
  /**
   * Returns the shared UserPhotoResponseSerializer instance on every call.
   */
  public final KSerializer<UserPhotoResponse> serializer() {
    return UserPhotoResponseSerializer.INSTANCE;
  }
}
