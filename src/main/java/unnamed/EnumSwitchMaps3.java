/*
 * Fills, once at class load, arrays indexed by enum ordinal whose values are the case numbers that
 * switches elsewhere jump on. Each entry is set in its own try block, so a NoSuchFieldError for
 * one constant leaves the other entries filled. Each array is sized by values().length, so any
 * ordinal not assigned keeps 0 and matches no case.
 */
package unnamed;

// Ordinal lookup tables used by enum switch statements.
public abstract class EnumSwitchMaps3 {
    /**
     * Indexed by SettingMode ordinal; an entry of 0 falls to the switch's default branch.
     */
    public static final int[] $SwitchMap$unnamed$SettingMode;
    public static final int[] $SwitchMap$unnamed$PolicyMode;

    static {
        // Ordinals 1, 2 and 3 map to cases 1 to 3, while ordinal 0 maps to case 4, so a switch on
        // the first constant lands on the last case.
        int[] is = new int[SettingMode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingMode mode = SettingMode.Unspecified;
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingMode mode = SettingMode.Unspecified;
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingMode mode = SettingMode.Unspecified;
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[GrantState.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GrantState state = GrantState.Granted;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GrantState state = GrantState.Granted;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SettingMode = is;
        // PolicyMode ordinals map directly: ordinal n goes to case n + 1, so ordinal 2 goes to
        // case 3.
        int[] is2 = new int[PolicyMode.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PolicyMode policy = PolicyMode.Always;
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PolicyMode policy = PolicyMode.Always;
            is2[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PolicyMode = is2;
        int[] is3 = new int[BrowseMode.values().length];
        try {
            is3[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BrowseMode browse = BrowseMode.Search;
            is3[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BrowseMode browse = BrowseMode.Search;
            is3[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BrowseMode browse = BrowseMode.Search;
            is3[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
