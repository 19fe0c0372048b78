/*
 * Table from xmlutil EventType ordinal to the case numbers 1 to 4 for four event kinds; every
 * other kind keeps 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        int[] map = new int[EventType.values().length];
        // Each store is guarded, so a constant missing from the runtime enum throws
        // NoSuchFieldError, which is swallowed and leaves that slot at 0.
        try {
            map[EventType.START_ELEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventType.IGNORABLE_WHITESPACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventType.CDSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$EventType = map;
    }
}
