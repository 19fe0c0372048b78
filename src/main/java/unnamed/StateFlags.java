/*
 * Mutable holder of two int and two boolean fields, with no behavior.
 */
package unnamed;

public final class StateFlags {
    public int count;
    public boolean done;
    public int index;
    public boolean ready;
}
