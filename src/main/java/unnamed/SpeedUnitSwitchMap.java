/*
 * Builds an array indexed by SpeedUnit ordinal once, at class load: KMH maps to 1, MS to 2, and
 * other slots stay 0.
 */
package unnamed;

// Maps SpeedUnit ordinals to switch case labels
public abstract class SpeedUnitSwitchMap {
   public static final int[] mapping;

   static {
      int[] values = new int[SpeedUnit.values().length];
      try {
         values[SpeedUnit.KMH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[SpeedUnit.MS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      mapping = values;
   }
}
