package unnamed;

/**
 * 包含两个字符串字段的消息.
 */
public final class StringPairMessage extends zyn implements MessageInterface {
   private static final StringPairMessage DEFAULT_INSTANCE;
   private int bitField0m;
   private String firstm_ = "";
   private String secondm_ = "";

   static {
      StringPairMessage defaultInstance = new StringPairMessage();
      DEFAULT_INSTANCE = defaultInstance;
      zyn.k(StringPairMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object n(int operation) {
      operation = operation - 1;
      if (operation != 0) {
         if (operation != 2) {
            if (operation != 3) {
               if (operation != 4) {
                  if (operation != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new MoviePlayerActivity(DEFAULT_INSTANCE);
               }
            } else {
               return new StringPairMessage();
            }
         } else {
            Object[] fieldNames = new Object[]{"", "", ""};
            return new u0o(DEFAULT_INSTANCE, "", fieldNames);
         }
      } else {
         return (byte)1;
      }
   }

   public final String getFirst() {
      return this.firstm_;
   }

   public final String getSecond() {
      return this.secondm_;
   }
}
