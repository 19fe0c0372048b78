/*
 * Lookup table from RelationStatus ordinals to the fixed case numbers 1 to 5, built once when the
 * class loads, so switches on RelationStatus can branch on these numbers.
 */
package unnamed;

public abstract class LocationTypeSwitchMap {
    /**
     * Indexed by ordinal; an entry stays 0 when its constant is missing at run time.
     */
    public static final int[] $SwitchMap$unnamed$RelationStatus;

    static {
        int[] ordinals = new int[RelationStatus.values().length];
        // Each entry is guarded on its own, so a missing constant leaves only its own slot at 0.
        try {
            ordinals[RelationStatus.In.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RelationStatus.Out.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RelationStatus.Friend.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RelationStatus.Block.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RelationStatus.None.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RelationStatus = ordinals;
    }
}
