/*
 * Builds a lookup table that maps the positions of a nine-entry array to the numbers 1 to 9 in a
 * fixed order: positions 0, 1, 6, 2, 3, 4, 5, 7, 8 receive 1 through 9.
 */
package unnamed;

public abstract class EnumIndexMapping {
    public static final int[] ordinalMap;

    static {
        // The table length follows the created array. Any slot past the nine assigned ones keeps
        // 0, and at least nine slots are required.
        int[] iArr = new int[BooleanBuilderUtils.createArray(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = iArr;
    }
}
