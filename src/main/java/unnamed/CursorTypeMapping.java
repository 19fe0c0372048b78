/*
 * Builds a table sized by the number of CursorType constants, whose slots 0, 1 and 2 hold the case
 * numbers 1, 2 and 3 for switch statements over CursorType. A NoSuchFieldError while touching a
 * constant leaves that slot at 0.
 */
package unnamed;

public abstract class CursorTypeMapping {
    public static final int[] $SwitchMap$unnamed$CursorType;

    static {
        int[] ordinals = new int[CursorType.values().length];
        try {
            CursorType cursorType = CursorType.Cursor;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CursorType cursorType = CursorType.Cursor;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CursorType cursorType = CursorType.Cursor;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CursorType = ordinals;
    }
}
