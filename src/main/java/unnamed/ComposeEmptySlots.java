/*
 * Holds one shared SlotKey constant, which is built once when the class loads.
 */
package unnamed;

public final class ComposeEmptySlots {
    public static final SlotKey EMPTY = new SlotKey((byte) 9);
}
