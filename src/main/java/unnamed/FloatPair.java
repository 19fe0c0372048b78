/*
 * Holds two immutable float values read directly through public fields.
 */
package unnamed;

public final class FloatPair {
   public final float first;
   public final float second;

   public FloatPair(float first, float second) {
      this.first = first;
      this.second = second;
   }
}
