/*
 * Maps EdgeSide positions to switch case numbers. Each entry is set inside its own
 * NoSuchFieldError catch, so a failed lookup leaves that slot at 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$EdgeSide;

    static {
        int[] is = new int[EdgeSide.values().length];
        try {
            EdgeSide side = EdgeSide.Start;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EdgeSide side = EdgeSide.Start;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EdgeSide = is;
    }
}
