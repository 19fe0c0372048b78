/*
 * Builds a lookup table sized by the number of Difficulty constants, for use by a switch over
 * Difficulty.
 */
package unnamed;

public abstract class DifficultySwitchMap {
    /**
     * Positions 0, 1 and 2 are filled with case numbers 1, 2 and 3; any other position stays 0.
     */
    public static final int[] difficultyIndex;

    static {
        int[] mapping = new int[Difficulty.values().length];
        // Each constant is touched so a missing one is skipped via NoSuchFieldError.
        try {
            Difficulty difficulty = Difficulty.Easy;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Difficulty difficulty = Difficulty.Easy;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Difficulty difficulty = Difficulty.Easy;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        difficultyIndex = mapping;
    }
}
