/*
 * Builds one shared composable lambda around DefaultsContent.INSTANCE when the class loads and
 * exposes it as DEFAULT_SETTINGS.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults7 {
   public static final ComposableLambda DEFAULT_SETTINGS;

   static {
      DefaultsContent cb = DefaultsContent.INSTANCE;
      DEFAULT_SETTINGS = new ComposableLambdaImpl(-1092249270, false, cb);
   }
}
