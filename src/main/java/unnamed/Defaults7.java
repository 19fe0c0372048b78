package unnamed;

public abstract class Defaults7 {
   public static final ComposableContent3 DEFAULT_SETTINGS;

   static {
      DefaultsContent cb = DefaultsContent.INSTANCE;
      // Built once when the class loads, so every caller shares this instance.
      DEFAULT_SETTINGS = new ComposableContent3(-1092249270, false, cb);
   }
}
