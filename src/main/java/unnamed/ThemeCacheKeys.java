package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeCacheKeys {
    public static final ComposableLambda KeyOne;
    public static final ComposableLambda KeyTwo;
    public static final ComposableLambda KeyThree;
    public static final ComposableLambda KeyFour;
    public static final ComposableLambda KeyFive;
    public static final ComposableLambda KeySix;
    public static final ComposableLambda KeySeven;
    public static final ComposableLambda KeyEight;
    public static final ComposableLambda KeyNine;
    public static final ComposableLambda KeyTen;
    public static final ComposableLambda KeyEleven;

    static {
        ComposeContentLambda4 composeContentLambda4 = new ComposeContentLambda4((byte) 24);
        ComposableLambda composableContent3 = new ComposableLambdaImpl(1512465424, false, composeContentLambda4);
        KeyOne = composableContent3;
        ComposeContentLambda4 composeContentLambda42 = new ComposeContentLambda4((byte) 27);
        ComposableLambda composableContent32 = new ComposableLambdaImpl(-57036944, false, composeContentLambda42);
        KeyTwo = composableContent32;
        ThemeContentLambda themeContentLambda = new ThemeContentLambda((byte) 10);
        ComposableLambda composableContent33 = new ComposableLambdaImpl(-259998987, false, themeContentLambda);
        KeyThree = composableContent33;
        ThemeContentLambda themeContentLambda2 = new ThemeContentLambda((byte) 11);
        ComposableLambda composableContent34 = new ComposableLambdaImpl(1250022838, false, themeContentLambda2);
        KeyFour = composableContent34;
        ThemeContentLambda themeContentLambda3 = new ThemeContentLambda((byte) 12);
        ComposableLambda composableContent35 = new ComposableLambdaImpl(-1534922633, false, themeContentLambda3);
        KeyFive = composableContent35;
        ThemeContentLambda themeContentLambda4 = new ThemeContentLambda((byte) 8);
        ComposableLambda composableContent36 = new ComposableLambdaImpl(-757352541, false, themeContentLambda4);
        KeySix = composableContent36;
        ComposeContentLambda4 composeContentLambda43 = new ComposeContentLambda4((byte) 21);
        ComposableLambda composableContent37 = new ComposableLambdaImpl(1217487206, false, composeContentLambda43);
        KeySeven = composableContent37;
        ThemeContentLambda themeContentLambda5 = new ThemeContentLambda((byte) 9);
        ComposableLambda composableContent38 = new ComposableLambdaImpl(-627487963, false, themeContentLambda5);
        KeyEight = composableContent38;
        ComposeContentLambda4 composeContentLambda44 = new ComposeContentLambda4((byte) 22);
        ComposableLambda composableContent39 = new ComposableLambdaImpl(1347351784, false, composeContentLambda44);
        KeyNine = composableContent39;
        ComposeContentLambda4 composeContentLambda45 = new ComposeContentLambda4((byte) 23);
        ComposableLambda composableContent310 = new ComposableLambdaImpl(1477216362, false, composeContentLambda45);
        KeyTen = composableContent310;
        ComposeContentLambda4 composeContentLambda46 = new ComposeContentLambda4((byte) 25);
        ComposableLambda composableContent311 = new ComposableLambdaImpl(-605334997, false, composeContentLambda46);
        KeyEleven = composableContent311;
        ComposeContentLambda4 composeContentLambda47 = new ComposeContentLambda4((byte) 26);
        new ComposableLambdaImpl(-522521314, false, composeContentLambda47);
    }
}
