package unnamed;

@SerializableType
public enum Side {
   LEFT,
   RIGHT;

   /**
    * Two sides. cachedSerializer is created lazily in publication mode.
    */
   public static final SideCompanion Companion = new SideCompanion();
   public static final LazyValue cachedSerializer = LazyFactory2.create(LazyMode.PUBLICATION, new SerializerProvider((byte) 14));

   private Side() {
   }
}
