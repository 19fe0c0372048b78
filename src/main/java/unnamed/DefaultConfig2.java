/*
 * Exposes one shared, untracked Compose lambda built around ComposableDefaults.EMPTY.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultConfig2 {
    public static final ComposableLambda DEFAULT_CONFIG = new ComposableLambdaImpl(984817901, false, ComposableDefaults.EMPTY);
}
