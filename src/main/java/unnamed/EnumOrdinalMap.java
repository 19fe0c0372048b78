/*
 * Holds a lookup table indexed by position among b4f's values. The static initializer sizes it to
 * the number of values and stores 1 at index 0 and 2 at index 1; if reading b4f.b throws
 * NoSuchFieldError, that store is skipped and the slot stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$b4f;

    static {
        int[] ordinals = new int[b4f.values().length];
        try {
            emc constant = b4f.b;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            emc constant = b4f.b;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$b4f = ordinals;
    }
}
