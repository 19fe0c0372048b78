/*
 * Lookup table sized to VariantKind.values(): positions 0, 1 and 2 map to case numbers 1, 2 and 3,
 * and any further position stays 0. Each store sits in its own try that catches NoSuchFieldError.
 */
package unnamed;

public abstract class VariantKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$VariantKind;

    static {
        int[] is = new int[VariantKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VariantKind = is;
    }
}
