/*
 * Protocol enum of message encodings with wire numbers 0 to 2, stored as bytes.
 */
package unnamed;

public enum MessageEncoding implements ProtoEnum {
   MESSAGE_ENCODING_UNKNOWN(0),
   LENGTH_PREFIXED(1),
   DELIMITED(2);

   public final byte value;

   static {
      // On class load, checks the protobuf runtime version before values() is touched.
      ProtobufVersionCheck.checkVersion(MessageEncoding.class.getName());
      values();
   }

   private MessageEncoding(int number) {
      value = (byte) number;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
