package unnamed;

public abstract class ThemeCacheKeys {
    public static final ComposableContent3 KeyOne;
    public static final ComposableContent3 KeyTwo;
    public static final ComposableContent3 KeyThree;
    public static final ComposableContent3 KeyFour;
    public static final ComposableContent3 KeyFive;
    public static final ComposableContent3 KeySix;
    public static final ComposableContent3 KeySeven;
    public static final ComposableContent3 KeyEight;
    public static final ComposableContent3 KeyNine;
    public static final ComposableContent3 KeyTen;
    public static final ComposableContent3 KeyEleven;

    static {
        ComposeContentLambda4 composeContentLambda4 = new ComposeContentLambda4((byte) 24);
        ComposableContent3 composableContent3 = new ComposableContent3(1512465424, false, composeContentLambda4);
        KeyOne = composableContent3;
        ComposeContentLambda4 composeContentLambda42 = new ComposeContentLambda4((byte) 27);
        ComposableContent3 composableContent32 = new ComposableContent3(-57036944, false, composeContentLambda42);
        KeyTwo = composableContent32;
        ThemeContentLambda themeContentLambda = new ThemeContentLambda((byte) 10);
        ComposableContent3 composableContent33 = new ComposableContent3(-259998987, false, themeContentLambda);
        KeyThree = composableContent33;
        ThemeContentLambda themeContentLambda2 = new ThemeContentLambda((byte) 11);
        ComposableContent3 composableContent34 = new ComposableContent3(1250022838, false, themeContentLambda2);
        KeyFour = composableContent34;
        ThemeContentLambda themeContentLambda3 = new ThemeContentLambda((byte) 12);
        ComposableContent3 composableContent35 = new ComposableContent3(-1534922633, false, themeContentLambda3);
        KeyFive = composableContent35;
        ThemeContentLambda themeContentLambda4 = new ThemeContentLambda((byte) 8);
        ComposableContent3 composableContent36 = new ComposableContent3(-757352541, false, themeContentLambda4);
        KeySix = composableContent36;
        ComposeContentLambda4 composeContentLambda43 = new ComposeContentLambda4((byte) 21);
        ComposableContent3 composableContent37 = new ComposableContent3(1217487206, false, composeContentLambda43);
        KeySeven = composableContent37;
        ThemeContentLambda themeContentLambda5 = new ThemeContentLambda((byte) 9);
        ComposableContent3 composableContent38 = new ComposableContent3(-627487963, false, themeContentLambda5);
        KeyEight = composableContent38;
        ComposeContentLambda4 composeContentLambda44 = new ComposeContentLambda4((byte) 22);
        ComposableContent3 composableContent39 = new ComposableContent3(1347351784, false, composeContentLambda44);
        KeyNine = composableContent39;
        ComposeContentLambda4 composeContentLambda45 = new ComposeContentLambda4((byte) 23);
        ComposableContent3 composableContent310 = new ComposableContent3(1477216362, false, composeContentLambda45);
        KeyTen = composableContent310;
        ComposeContentLambda4 composeContentLambda46 = new ComposeContentLambda4((byte) 25);
        ComposableContent3 composableContent311 = new ComposableContent3(-605334997, false, composeContentLambda46);
        KeyEleven = composableContent311;
        ComposeContentLambda4 composeContentLambda47 = new ComposeContentLambda4((byte) 26);
        new ComposableContent3(-522521314, false, composeContentLambda47);
    }
}
