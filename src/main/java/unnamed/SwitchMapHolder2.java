/*
 * Lookup table for switching on YesNoAnswer; case 1 is stored at index 2, and entries stay 0 if
 * YesNoAnswer.Yes is missing.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$YesNoAnswer;

    static {
        int[] map = new int[YesNoAnswer.values().length];
        try {
            YesNoAnswer answer = YesNoAnswer.Yes;
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$YesNoAnswer = map;
    }
}
