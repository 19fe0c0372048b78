/*
 * Returns the ResponseModel serializer, read from the lazily held ResponseModel.SERIALIZER_LAZY.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseModelSerializerProvider {
   public final KSerializer<ResponseModel> serializer() {
      return (KSerializer)ResponseModel.SERIALIZER_LAZY.getValue();
   }
}
