/*
 * Holds one static composable lambda, created once with a fixed key, that wraps a
 * ComposeSlotLambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultOptions {

    public static final ComposableLambda defaultOptions = new ComposableLambdaImpl(1021760839, false, new ComposeSlotLambda((byte) 12));
}
