/*
 * Concrete SerializerBase that only passes its json, builtProperties and descriptor up to the
 * superclass constructor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorEncoder extends SerializerBase {
   public DescriptorEncoder(Json2 json, ValueHolder4 builtProperties, SerialDescriptor descriptor) {
      super(json, builtProperties, descriptor);
   }
}
