/*
 * kotlinx.serialization serializer for an error object with two string fields, error and message.
 * The static block builds the descriptor once, and both deserialize and serialize read or write
 * elements 0 and 1 through it. childSerializers tells the format that both elements are strings.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FriendInviteErrorSerializer implements GeneratedSerializer {
  public static final FriendInviteErrorSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    FriendInviteErrorSerializer serializer = new FriendInviteErrorSerializer();
    INSTANCE = serializer;
    // Both elements are registered as non-optional (the false flag), in index order 0 then 1.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.friend.network.model.FriendInviteErrorResponse.Error", serializer, 2);
    pluginGeneratedSerialDescriptor.addElement("error", false);
    pluginGeneratedSerialDescriptor.addElement("message", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    int decodeElementIndex;
    String str2;
    String str;
    int i;
    decoder.getClass();
    SerialDescriptor serialDescriptor = FriendInviteErrorSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
    // A format that decodes sequentially delivers elements in declared order, so both are read
    // directly and the presence mask is set to 3, meaning both were seen.
    if (beginStructure.decodeSequentially()) {
      str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
      str = beginStructure.decodeStringElement(serialDescriptor, 1);
      i = 3;
    } else {
      int i2 = 0;
      str2 = null;
      str = null;
      // Otherwise elements arrive in any order until -1 signals the end; bit 1 records error and
      // bit 2 records message. For example, input with only message leaves the mask at 2.
      while ((decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)) != -1) {
        if (decodeElementIndex == 0) {
          str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
          i2 |= 1;
        } else if (decodeElementIndex == 1) {
          str = beginStructure.decodeStringElement(serialDescriptor, 1);
          i2 |= 2;
        } else {
          // Any index other than 0 or 1 goes to throwUnknownField and no object is built.
          SerializationErrors.throwUnknownField(decodeElementIndex);
          return null;
        }
      }
      i = i2;
    }
    // endStructure must come after all element reads and before the object is built.
    beginStructure.endStructure(serialDescriptor);
    // The presence mask is handed to the constructor along with the values, so it receives which
    // fields were actually decoded.
    return new FriendInviteError(i, str2, str);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    FriendInviteError friendInviteError = (FriendInviteError) obj;
    encoder.getClass();
    friendInviteError.getClass();
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
    // Serialization always writes both fields, in index order.
    beginStructure.encodeStringElement(serialDescriptor, 0, friendInviteError.error);
    beginStructure.encodeStringElement(serialDescriptor, 1, friendInviteError.message);
    beginStructure.endStructure(serialDescriptor);
  }
}
