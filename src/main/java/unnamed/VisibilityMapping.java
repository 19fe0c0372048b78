package unnamed;

// Maps the Visibility constants to the case numbers used by switch statements
public abstract class VisibilityMapping {
    public static final int[] $SwitchMap$unnamed$Visibility;

    static {
        int[] iArr = new int[Visibility2.values().length];
        try {
            // Unmatched constants stay 0, the default branch. A constant that no longer exists is
            // skipped through NoSuchFieldError.
            iArr[Visibility2.Private.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Visibility2.Public.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Visibility = iArr;
    }
}
