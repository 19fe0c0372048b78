/*
 * Map notice state with one shared instance built from three fixed resource references, passed to
 * the superclass as title, message and action. Equality depends only on the class, so the fixed
 * hash code and label keep to the equals/hashCode contract.
 */
package unnamed;

public final class MapOutOfBoundsState extends MapNoticeState {
   public static final MapOutOfBoundsState INSTANCE = new MapOutOfBoundsState(
      new ResourceRef2(2132019660),
      new ResourceRef2(2132018525),
      new ResourceRef2(2132017332)
   );

   public MapOutOfBoundsState(ResourceRef2 title, ResourceRef2 message, ResourceRef2 action) {
      super(title, message, action);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Any two MapOutOfBoundsState objects are equal, whatever resources they were built with.
      if (!(o instanceof MapOutOfBoundsState)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // A constant hash agrees with an equals that ignores all fields.
      return -1892984051;
   }

   @Override
   public final String toString() {
      return "MapOutOfBounds";
   }
}
