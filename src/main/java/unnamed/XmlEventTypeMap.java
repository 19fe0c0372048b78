/*
 * Lookup table that turns an xmlutil EventType into a small case number, indexed by the enum's
 * ordinal. The static block fills ten constants with the numbers 1 to 10, and any constant not
 * listed keeps 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class XmlEventTypeMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

    static {
        // Sizing from values() at class initialization makes every ordinal of the loaded enum a
        // valid index. For example, START_ELEMENT's ordinal maps to 7.
        int[] map = new int[EventType.values().length];
        try {
            map[EventType.PROCESSING_INSTRUCTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.COMMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.IGNORABLE_WHITESPACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.ENTITY_REF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.CDSECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.START_ELEMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.START_DOCUMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.END_DOCUMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventType.DOCDECL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$EventType = map;
    }
}
