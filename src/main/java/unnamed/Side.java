/*
 * Serializable enum with two sides. Its serializer is created lazily in publication mode, where
 * several threads may compute it but only one value is published.
 */
package unnamed;

@SerializableType
public enum Side {
   LEFT,
   RIGHT;

   public static final SideCompanion Companion = new SideCompanion();
   public static final kotlin.Lazy cachedSerializer = LazyFactory2.create(LazyMode.PUBLICATION, new EnumSerializerLambda((byte) 14));

   private Side() {
   }
}
