/*
 * Maps cxc ordinals to switch cases: ordinal 4 maps to case 1, every other ordinal to 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$cxc;

    static {
        int[] ordinals = new int[cxc.values().length];
        try {
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$cxc = ordinals;
    }
}
