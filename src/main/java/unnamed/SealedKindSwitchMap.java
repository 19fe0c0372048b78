/*
 * Lookup table from QualityLevel ordinal to a switch case number: ordinal 0 maps to 1, ordinal 2
 * to 2 and ordinal 1 to 3, and any other ordinal stays 0.
 */
package unnamed;

public abstract class SealedKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$QualityLevel;

   static {
      int[] mapping = new int[QualityLevel.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$QualityLevel = mapping;
   }
}
