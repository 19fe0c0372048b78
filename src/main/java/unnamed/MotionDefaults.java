/*
 * Holds one spring animation spec, built once during class initialization and then shared.
 */
package unnamed;

import java.util.Map;

public abstract class MotionDefaults {
   public static final SpringSpec DEFAULT_SPRING;

   static {
      Map scaleFactors = ScaleFactors.scaleFactors;
      DEFAULT_SPRING = ComposeUtils.springSpec$default(0.0F, 400.0F, new PackedIntValue(4294967297L), 1);
   }
}
