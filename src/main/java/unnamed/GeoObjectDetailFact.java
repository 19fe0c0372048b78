/*
 * Holds one label and value pair, with value-based equality and a readable toString.
 */
package unnamed;

public final class GeoObjectDetailFact {
   public final OverlayTitle label;
   public final FactValue value;

   public GeoObjectDetailFact(OverlayTitle label, FactValue value) {
      this.label = label;
      this.value = value;
   }

   @Override
   public final int hashCode() {
      // Multiplies the label's hash by 31 and adds the hash of the value's text field.
      return this.label.hashCode() * 31 + this.value.text.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeoObjectDetailFact)) {
         return false;
      } else {
         GeoObjectDetailFact fact = (GeoObjectDetailFact) other;
         // The label is compared first, and the value check runs only when the labels match.
         if (!this.label.equals(fact.label)) {
            return false;
         } else {
            return this.value.equals(fact.value);
         }
      }
   }

   @Override
   public final String toString() {
      return "GeoObjectDetailFact(label=" + this.label + ", value=" + this.value + ")";
   }
}
