package unnamed;

public abstract class SpringPresets {

    public static final ComposableContent3 standardSpring;
    public static final ComposableContent3 fastSpring;

    static  {
        standardSpring = new ComposableContent3(479615857,false, new PreviewVariantLambda((byte) 20));
        fastSpring = new ComposableContent3(663148412, false, new ScreenContentLambda5((byte) 3));
        new ComposableContent3(-215457014, false, new ScreenContentLambda5((byte) 4));
        new ComposableContent3(123955824, false, new ScreenContentLambda5((byte) 5));
    }
}
