package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableConstants {
    public static final ComposableLambda emptyComposable;

    static {
        emptyComposable = new ComposableLambdaImpl(-1637489903, false, new ComposeSlotLambda((byte) 20));
    }
}
