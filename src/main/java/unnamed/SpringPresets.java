package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SpringPresets {

    public static final ComposableLambda standardSpring;
    public static final ComposableLambda fastSpring;

    static  {
        standardSpring = new ComposableLambdaImpl(479615857,false, new PreviewVariantLambda((byte) 20));
        fastSpring = new ComposableLambdaImpl(663148412, false, new ScreenContentLambda5((byte) 3));
        new ComposableLambdaImpl(-215457014, false, new ScreenContentLambda5((byte) 4));
        new ComposableLambdaImpl(123955824, false, new ScreenContentLambda5((byte) 5));
    }
}
